package app.browser.core.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import melnetro.afefehbeecr.ecbbedeeejs.BrowserActivity;
import melnetro.afefehbeecr.ecbbedeeejs.R;

/** Drives the clients that BrowserActivity set on its WebView, as the WebView would. */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {
    /**
     * Each test builds a fresh activity; the cast below fails if BrowserActivity stops installing
     * a CustomWebChromeClient.
     */
    final BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
    final WebView webView = activity.findViewById(R.id.web_view);
    final CustomWebChromeClient chrome = (CustomWebChromeClient) webView.getWebChromeClient();
    final Answers answers = new Answers();

    /**
     * One stub answers every callback the clients use. Each answer is logged in calls in order, so
     * a test checks the whole sequence at once.
     */
    static class Answers implements JsResult, PermissionRequest, GeolocationPermissionsCallback,
            IX5WebChromeClient.CustomViewCallback, SslErrorHandler {
        final List<String> calls = new ArrayList<>();
        @Override public void confirm() { calls.add("confirm"); }
        @Override public void cancel() { calls.add("cancel"); }
        @Override public void proceed() { calls.add("proceed"); }
        @Override public Uri getOrigin() { return Uri.parse("http://cam.test"); }
        @Override public String[] getResources() { return new String[]{RESOURCE_VIDEO_CAPTURE}; }
        @Override public void grant(String[] resources) { calls.add("grant " + resources[0]); }
        @Override public void deny() { calls.add("deny"); }
        @Override public void invoke(String origin, boolean allow, boolean retain) { calls.add("invoke " + origin + " " + allow); }
        @Override public void onCustomViewHidden() { calls.add("hidden"); }
    }

    /**
     * Clicks a button in the newest dialog and requires that click to close it.
     */
    static void click(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void jsAlertAndConfirmAnswerThroughTheirButtons() {
        assertTrue(chrome.onJsAlert(webView, "http://a.test", "hello", answers));
        click(R.id.dialog_positive);
        chrome.onJsAlert(webView, "http://a.test", "hello", answers);
        click(R.id.dialog_negative);
        assertTrue(chrome.onJsConfirm(webView, "http://a.test", "sure?", answers));
        // Only the confirm dialog is checked for a visible icon.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_icon).getVisibility());
        click(R.id.dialog_positive);
        chrome.onJsConfirm(webView, "http://a.test", "sure?", answers);
        click(R.id.dialog_negative);
        // Positive and negative map to confirm and cancel for both alert and confirm.
        assertEquals(Arrays.asList("confirm", "cancel", "confirm", "cancel"), answers.calls);
    }

    @Test
    public void geolocationPromptAndPermissionRequestAsk() {
        webView.loadUrl("http://maps.test/");
        chrome.onGeolocationPermissionsShowPrompt("http://maps.test/", answers);
        // Drops anything logged before the click, so the list holds only answers given through
        // buttons.
        answers.calls.clear();
        click(R.id.dialog_positive);
        chrome.onPermissionRequest(answers);
        click(R.id.dialog_positive);
        // The second request is refused through the negative button, which must call deny.
        chrome.onPermissionRequest(answers);
        click(R.id.dialog_negative);
        assertEquals(Arrays.asList("invoke http://maps.test/ true", "grant " + PermissionRequest.RESOURCE_VIDEO_CAPTURE, "deny"), answers.calls);
    }

    @Test
    public void fullScreenVideoShowsTurnsAndHides() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View video = new View(activity);
        // Full screen puts the video in the decor view, hides the page and sets FLAG_FULLSCREEN on
        // the window.
        chrome.onShowCustomView(video, answers);
        assertSame(decor, video.getParent());
        assertEquals(View.GONE, webView.getVisibility());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // Each click on exitButton turns the orientation, landscape first and then portrait.
        chrome.exitButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        chrome.exitButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // Hiding undoes all of it and drops exitButton. The callback must hear onCustomViewHidden
        // exactly once.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertNull(chrome.exitButton);
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(Arrays.asList("hidden"), answers.calls);

        chrome.onShowCustomView(new View(activity), answers);
        View button = chrome.exitButton;
        // After 61 seconds of clock with no input, the exit button is gone from the view tree.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(button.getParent());
    }

    @Test
    public void linksLoadInTheWebViewWithProgressAndSslErrorsAreRefused() {
        CustomWebViewClient client = (CustomWebViewClient) webView.getWebViewClient();
        View bar = activity.findViewById(R.id.progress_bar);
        // Web, ftp and tel links all stay in the WebView, and each one shows the progress bar.
        for (String url : new String[]{"http://a.test/", "ftp://f.test/x", "tel:123"}) {
            bar.setVisibility(View.GONE);
            assertFalse(client.shouldOverrideUrlLoading(webView, url));
            assertEquals(View.VISIBLE, bar.getVisibility());
        }
        // Progress 50 is already enough to hide the bar.
        chrome.onProgressChanged(webView, 50);
        assertEquals(View.GONE, bar.getVisibility());
        // A null SslError is enough, because the handler is cancelled without reading it.
        client.onReceivedSslError(webView, answers, (com.tencent.smtt.export.external.interfaces.SslError) null);
        assertEquals(Arrays.asList("cancel"), answers.calls);
    }
}
