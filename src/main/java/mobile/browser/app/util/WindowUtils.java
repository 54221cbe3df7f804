package mobile.browser.app.util;

import android.app.Activity;
import android.view.View;

public class WindowUtils {
    /** Hides the navigation bar; a swipe from the edge shows it for a while. */
    public static void hideBottomUIMenu(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // ORs into the current flags so earlier settings stay. The sticky flag lets the bar hide
        // again on its own.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
