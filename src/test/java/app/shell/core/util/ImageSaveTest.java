package app.shell.core.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import melnetro.afefehbeecr.ecbbedeeejs.AppConfig;
import melnetro.afefehbeecr.ecbbedeeejs.BrowserActivity;
import melnetro.afefehbeecr.ecbbedeeejs.R;

/**
 * NATIVE graphics make Bitmap.compress write real PNG bytes.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageSaveTest {
    /**
     * A blank 4x4 PNG, small enough to inline as a data URL.
     */
    static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static final String DATA_URL = "data:image/png;base64," + Base64.encodeToString(png(), Base64.NO_WRAP);

    static int savedFiles() {
        // Counts only files, not folders, in the external storage root. A missing root counts as
        // 0.
        File[] files = Environment.getExternalStorageDirectory().listFiles(File::isFile);
        return files == null ? 0 : files.length;
    }

    /** A new file is in the gallery folder, the toast says so and the gallery has been told. */
    static boolean saved(int filesBefore) {
        // All three must hold: one more file, a toast, and at least one broadcast.
        return savedFiles() > filesBefore && ShadowToast.getLatestToast() != null
                && !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty();
    }

    /**
     * Polls up to 250 times at 20 ms each, about 5 seconds, running main-looper tasks between
     * tries so work posted back from other threads gets to run.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void longPressOnImageSavesSendsAndShares() throws InterruptedException {
        AppConfig.shareFlag = true;
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        View page = ((WebView) activity.findViewById(R.id.web_view)).getView();
        ShadowWebView shadow = shadowOf((android.webkit.WebView) page);
        // An edit-text hit is not an image, so the long press is not consumed and no menu opens.
        shadow.setHitTestResult(ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.EDIT_TEXT_TYPE, null));
        assertFalse(shadowOf(page).getOnLongClickListener().onLongClick(page));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadow.setHitTestResult(ShadowWebView.createHitTestResult(android.webkit.WebView.HitTestResult.IMAGE_TYPE, DATA_URL));
        // Menu items 0 to 2 each save a file. Item 0 starts nothing; items 1 and 2 also hand the
        // saved file to another activity.
        for (int type = 0; type < 3; type++) {
            int before = savedFiles();
            assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(type);
            waitFor(() -> saved(before));
            if (type == 0) {
                assertNull(shadowOf(activity).getNextStartedActivity());
            } else {
                waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
                // The file travels as a Uri under the empty-string extra key, and its authority is
                // the package name.
                Uri uri = shadowOf(activity).getNextStartedActivity().getParcelableExtra("");
                assertEquals(activity.getPackageName(), uri.getAuthority());
            }
        }
    }

    @Test
    public void imageFromTheWebIsSavedAndAFailureIsToldOf() throws Exception {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        // Port 0 picks a free port. Only /a.png answers 200; every other path gets a 404 with no
        // body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] image = png();
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/a.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? image.length : -1);
            if (found) exchange.getResponseBody().write(image);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            int before = savedFiles();
            ImageShareUtils.saveBitmap(activity, base + "/a.png", 0);
            waitFor(() -> saved(before));
            // A 404 and a data URL with bad base64 must each show a toast and write no file, so
            // the count stays at one more than before.
            for (String broken : new String[]{base + "/missing.png", "data:image/png;base64,!!"}) {
                ShadowToast.reset();
                ImageShareUtils.saveBitmap(activity, broken, 0);
                waitFor(() -> ShadowToast.getLatestToast() != null);
                assertEquals(java.util.Arrays.toString(Environment.getExternalStorageDirectory().listFiles()), before + 1, savedFiles());
            }
        } finally {
            server.stop(0);
        }
    }
}
