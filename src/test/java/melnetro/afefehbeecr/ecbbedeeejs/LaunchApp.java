package melnetro.afefehbeecr.ecbbedeeejs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The host's part: starts the launcher activity, runs past the splash, starts what it asks for and says what shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = start(intent);
        System.out.println("Launcher activity: " + activity.getClass().getSimpleName());
        // 4 s of clock lets the splash run out and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one hop is followed. A launcher that starts nothing is reported as it stands.
        if (next != null) activity = start(next);
        WebView webView = find(activity.getWindow().getDecorView());
        System.out.println("Showing: " + activity.getClass().getSimpleName()
                + (webView == null ? "" : ", its WebView loaded: \"" + webView.getUrl() + "\""));
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // Builds the class the intent names and passes the intent itself, so its extras reach the
        // activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Depth-first search that returns the first WebView found, or null.
     */
    static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
