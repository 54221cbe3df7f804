package melnetro.afefehbeecr.ecbbedeeejs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import mobile.browser.app.camera.activity.CameraActivity;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void fileChooserPageGetsThePickedFileThroughEitherCallback() {
        FileChooserActivity activity = Robolectric.buildActivity(FileChooserActivity.class).setup().get();
        WebChromeFileClient client = (WebChromeFileClient) activity.<app.shell.core.util.BaseWebView>findViewById(R.id.web_filechooser).getWebChromeClient();
        List<Object> got = new ArrayList<>();
        Uri file = Uri.parse("content://files/2");
        // Three requests: the one-argument openFileChooser, onShowFileChooser, then the
        // three-argument form, which is cancelled. Each callback gets its own result.
        client.openFileChooser(got::add);
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        // A null WebView and null params are accepted here.
        client.onShowFileChooser(null, value -> got.add(value[0]), null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(file));
        client.openFileChooser(got::add, "image/*", "camera");
        // A cancel hands null to the callback.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        List<Object> expected = new ArrayList<>();
        expected.add(file);
        expected.add(file);
        expected.add(null);
        assertEquals(expected, got);
    }

    @Test
    public void fullscreenPageHasTheJsBridgeAndItsCallsRunOnTheUiThread() throws InterruptedException {
        FullscreenWebActivity activity = Robolectric.buildActivity(FullscreenWebActivity.class).setup().get();
        // The bridge is registered under the empty name.
        Object bridge = shadowOf((android.webkit.WebView) activity.webView.getView()).getJavascriptInterface("");
        assertTrue(bridge instanceof JsBridge);
        // Called off the UI thread. The work is posted, so the main looper still has a task
        // pending after join.
        Thread page = new Thread(((JsBridge) bridge)::enableX5Fullscreen);
        page.start();
        page.join();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void adDialogConfirmRunsItsListenerAndCancelCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        AdDialog dialog = new AdDialog(activity).setPositiveButton("", (d, which) -> confirmed[0]++);
        dialog.show();
        // Cancel closes the dialog without calling the listener; confirm calls it once and closes.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, confirmed[0]);
        dialog.show();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed[0]);
    }

    @Test
    public void cameraScreenHandsOverToTheCameraAndFinishesWhenItReturns() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // Capture is requested on create, and only the returning result closes the screen.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }
}
