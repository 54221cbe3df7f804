package melnetro.afefehbeecr.ecbbedeeejs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.tencent.smtt.sdk.ValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * A fresh activity for each test.
     */
    final BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();

    /**
     * Advances the main looper's clock and runs everything due by then.
     */
    static void idle(long millis) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)); }

    ShadowWebView web() { return shadowOf((android.webkit.WebView) activity.webView.getView()); }

    /**
     * A single Enter key-down is enough to submit the address bar.
     */
    void enter(String text) {
        activity.searchEdit.setText(text);
        activity.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void typedAddressWithEnterIsLoadedAndEmptyInputIsIgnored() {
        enter("example.com");
        assertEquals("http://example.com", activity.webView.getUrl());
        enter("https://a.test/x");
        assertEquals("https://a.test/x", activity.webView.getUrl());
        enter("  ");
        assertEquals("https://a.test/x", activity.webView.getUrl());
    }

    @Test
    public void forwardBackAndRefresh() {
        // Two history entries, so back has a page to return to.
        web().pushEntryToHistory("http://a.test/");
        web().pushEntryToHistory("http://b.test/");
        activity.onBackPressed();
        assertEquals("http://a.test/", activity.webView.getUrl());
        activity.findViewById(R.id.btn_forward).performClick();
        assertEquals("http://b.test/", activity.webView.getUrl());
        // Refresh loads startUrl, not the page that is showing.
        pullToRefresh();
        assertEquals(activity.startUrl, activity.webView.getUrl());
    }

    /**
     * autoRefresh animates, so 100 frames of 16 ms (1.6 s of clock) let the pull finish and start
     * its refresh.
     */
    void pullToRefresh() {
        ((PtrClassicFrameLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh(true);
        for (int frame = 0; frame < 100; frame++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    @Test
    public void refreshBeforeAnyPageHasLoadedLoadsTheStartPage() {
        ReflectionHelpers.setField(web(), "originalUrl", null); // no page yet: the WebView has no URL
        pullToRefresh();
        assertEquals(activity.startUrl, activity.webView.getUrl());
    }

    @Test
    public void titleGoesToAddressBarAndProgressBarHidesWhenPageIsIn() {
        activity.webView.getWebChromeClient().onReceivedTitle(activity.webView, "Page title");
        assertEquals("Page title", activity.searchEdit.getText().toString());
        activity.webView.getWebViewClient().shouldOverrideUrlLoading(activity.webView, "http://a.test/");
        View bar = activity.findViewById(R.id.progress_bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        activity.webView.getWebViewClient().onPageFinished(activity.webView, "http://a.test/");
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void exitButtonAsksAndBackAtFirstPageFinishes() {
        activity.findViewById(R.id.btn_exit).performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // The exit dialog consumes the search key.
        assertTrue(exit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SEARCH)));
        exit.findViewById(R.id.dialog_negative).performClick();
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());
        // Back with no history asks through the same dialog; positive finishes the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lawPageOpensAndBackClosesIt() {
        // Back closes the law page without raising the exit dialog.
        activity.findViewById(R.id.btn_laws).performClick();
        assertEquals(View.VISIBLE, activity.websiteFrame.getVisibility());
        assertNotNull(shadowOf(activity.lawWebView).getLastLoadedUrl());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.websiteFrame.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void startCountdownEndsInPermissionRequestAndRefusalIsToldOf() {
        // 3.5 s of clock lets the start countdown run out. That hides counterView and asks for the
        // camera permission first.
        idle(3500);
        assertEquals(View.GONE, activity.counterView.getVisibility());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        // One denied entry is enough for a toast, even when it sits beside a granted one.
        activity.onRequestPermissionsResult(App.requestCode, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertNotNull(ShadowToast.getLatestToast());
    }

    @Test
    public void pageFileRequestGetsThePickedFileAndCancelGivesNothing() {
        Uri[][] got = new Uri[1][];
        ValueCallback<Uri[]> callback = value -> got[0] = value;
        // Item 1 picks a file through ACTION_GET_CONTENT, and the page gets the picked Uri as a
        // one-element array.
        activity.webView.getWebChromeClient().onShowFileChooser(activity.webView, callback, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri file = Uri.parse("content://files/1");
        shadowOf(activity).receiveResult(pick, BrowserActivity.RESULT_OK, new Intent().setData(file));
        assertArrayEquals(new Uri[]{file}, got[0]);
        // Preset to a non-null array so the null from the cancel can be seen.
        got[0] = new Uri[0];
        activity.webView.getWebChromeClient().onShowFileChooser(activity.webView, callback, null);
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        // The cancel's answer is posted, so the looper runs once before the check.
        idle(0);
        assertNull(got[0]);
    }

    @Test
    public void cameraChoiceAsksFirstThenStartsTheCamera() {
        AppConfig.showAdFlag = true;
        Uri[][] got = {new Uri[0]};
        activity.webView.getWebChromeClient().onShowFileChooser(activity.webView, value -> got[0] = value, null);
        // Choosing the camera answers the page with null at once and then shows the permission
        // dialog. Confirming shows an ad, requests the permission and starts CameraActivity.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertNull(got[0]);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof CameraPermissionDialog);
        ask.findViewById(R.id.dialog_positive).performClick();
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AdDialog));
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(mobile.browser.app.camera.activity.CameraActivity.class.getName(), camera.getComponent().getClassName());
    }

    @Test
    public void longPressIsBlockedAndClipboardIsClearedByDefault() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // By default a long press is consumed with no menu, and 2.5 s later the clipboard holds
        // empty text.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "secret"));
        View page = activity.webView.getView();
        assertTrue(shadowOf(page).getOnLongClickListener().onLongClick(page));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idle(2500);
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
