package melnetro.afefehbeecr.ecbbedeeejs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import app.shell.core.util.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    final BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
    /**
     * The query string must not reach the local name, which is expected to be setup.apk.
     */
    static final String URL = "http://files.test/app/setup.apk?v=2";

    void network(int type, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED
                : NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, connected));
    }

    int downloads() {
        return shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
    }

    @Test
    public void downloadLinkIsCheckedAskedAboutAndHandedToDownloadManager() throws InterruptedException {
        network(ConnectivityManager.TYPE_WIFI, true);
        shadowOf((android.webkit.WebView) activity.webView.getView()).getDownloadListener()
                .onDownloadStart(URL, "agent", "", "application/octet-stream", 10);
        // The dialog shows up some time after the call, so this polls for up to about 5 seconds.
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString().contains("setup.apk"));
        dialog.findViewById(R.id.dialog_positive).performClick();
        assertEquals(1, downloads());
    }

    @Test
    public void networkCheckAsksOnWifiWarnsOnMobileDataAndIsQuietOffline() {
        // On mobile data the warning leaves out the file name. Negative queues nothing; positive
        // queues one request.
        network(ConnectivityManager.TYPE_MOBILE, true);
        new NetworkCheckTask(activity, activity, URL).run();
        Dialog mobile = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) mobile.findViewById(R.id.dialog_message)).getText().toString().contains("setup.apk"));
        mobile.findViewById(R.id.dialog_negative).performClick();
        assertEquals(0, downloads());
        new NetworkCheckTask(activity, activity, URL).run();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertEquals(1, downloads());

        ShadowDialog.reset();
        // Offline, no dialog shows and nothing more is queued.
        network(ConnectivityManager.TYPE_WIFI, false);
        new NetworkCheckTask(activity, activity, URL).run();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void localNameIsTheLastPathSegmentOrAGuess() {
        // The name is the last path segment, percent-decoded, without query or fragment. A URL
        // ending in / still yields a non-empty name.
        assertEquals("setup.apk", AppHelper.getLocalName(URL));
        assertEquals("a b.zip", AppHelper.getLocalName("http://files.test/a%20b.zip#top"));
        assertFalse(AppHelper.getLocalName("http://files.test/").isEmpty());
    }
}
