package melnetro.afefehbeecr.ecbbedeeejs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;

import app.browser.core.web.BrowserController;
import app.shell.core.util.BaseWebView;
import app.shell.core.util.HostComponent;
import app.shell.core.util.ImageShareUtils;
import app.shell.core.util.PermissionUtil;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import app.payload.PayloadDecoder;

/** The browser screen: an address box, the X5 WebView under pull-to-refresh, and the law page over it. */
public class BrowserActivity extends Activity {
    /**
     * Set from outside when the page asks for a file; deliverUpload answers it and clears both.
     */
    public ValueCallback<Uri> uploadCallback;
    public ValueCallback<Uri[]> filePathCallback;
    EditText searchEdit;
    BaseWebView webView;
    WebView lawWebView;
    FrameLayout websiteFrame;
    TextView counterView;
    Activity activity;
    String startUrl;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread; onDestroy drops whatever is
     * still queued.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        activity = this;
        startUrl = AppConfig.defaultUrl;
        searchEdit = findViewById(R.id.search_edit);
        webView = findViewById(R.id.web_view);
        lawWebView = findViewById(R.id.law_web_view);
        websiteFrame = findViewById(R.id.website_frame);
        counterView = findViewById(R.id.counter_view);
        // Held only through the clients it sets on the WebView; webPage routes titles back to this
        // activity.
        new BrowserController(this, webView, findViewById(R.id.progress_bar)).webPage = this;
        webView.setDownloadListener(new DownloadStartListener(this));
        PtrClassicFrameLayout refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setPtrHandler(new WebRefreshHandler(this, refreshLayout));
        findViewById(R.id.btn_forward).setOnClickListener(new WebForwardClickListener(this));
        findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.btn_laws).setOnClickListener(new ShowLawsPageClickListener(this));
        searchEdit.setOnKeyListener(new EnterKeyListener(this));
        searchEdit.setOnFocusChangeListener(new UrlFocusListener(this));
        // With shareFlag on, ImageShareUtils takes the WebView; with it off, long presses are
        // blocked and ClipboardClearTask is posted.
        if (AppConfig.shareFlag) {
            ImageShareUtils.saveBitmap(this, webView);
        } else {
            webView.setOnLongClickListener(new LongClickBlocker(this));
            handler.post(new ClipboardClearTask(this, handler));
        }
        // Three seconds, ticking every second.
        new SkipCountDownTimer(this, 3000L, 1000L).start();
        // Loaded last, after every listener and client is in place, so the first page's events are
        // seen.
        webView.loadUrl(startUrl);
    }

    /** The page's title, or its address while it loads, goes into the address box. */
    public void onReceivedTitle(String title) {
        searchEdit.setText(title);
    }

    /** A typed address is loaded as it is, or as http when it has no scheme; words go to the search address. */
    void loadUrl(String input) {
        String text = input.trim();
        if (text.isEmpty()) return;
        if (text.contains("://")) {
            webView.loadUrl(text);
        } else if (text.contains(".") && !text.contains(" ")) {
            webView.loadUrl("http://" + text);
        } else {
            // Encoded so that spaces and & cannot break the query.
            webView.loadUrl(AppConfig.searchUrl + Uri.encode(text));
        }
    }

    final void jumpWithPermission() {
        // The countdown view goes before the permission prompt.
        counterView.setVisibility(View.GONE);
        requestPermissions();
    }

    void requestPermissions() {
        // PermissionCallback gets true only when both permissions are granted.
        PermissionUtil.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallback(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this hand-off the callback PermissionUtil holds never runs.
        PermissionUtil.onRequestPermissionsResult(requestCode, grantResults);
    }

    void exit() {
        new HostComponent(this).showExitDialog();
    }

    void clearClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Overwrites whatever clip is there; a missing service is skipped.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
    }

    /** The page asks for a file: take a photo or pick a file; cancelling gives the page nothing. */
    public void openImageChooserActivity() {
        new AlertDialog.Builder(this).setItems(R.array.chooser_options, new ChooserOptionClickListener(this))
                .setOnCancelListener(dialog -> deliverUpload(null)).show();
    }

    void openCamera() {
        // The page's request is closed with null first; the camera dialog then runs on its own.
        deliverUpload(null);
        new CameraPermissionDialog(this).show();
    }

    void openFileChooseProcess() {
        FileChooserActivity.pickFile(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file picker's request code is handled; others are left alone.
        if (requestCode != App.requestCodeOne) return;
        // A cancelled or empty result gives the page null, which still frees its callback.
        deliverUpload(resultCode == RESULT_OK && data != null ? data.getData() : null);
    }

    /** Hands the page the file (null releases its callback); the page asks again for the next one. */
    private void deliverUpload(Uri uri) {
        FileChooserActivity.deliver(uploadCallback, filePathCallback, uri);
        // Cleared so a later result cannot answer the page twice.
        uploadCallback = null;
        filePathCallback = null;
    }

    /** Full screen for a video: off again, the screen is turned back for a while. */
    public void showFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // OrientationTimer finishes after three seconds, ticking every second.
            new OrientationTimer(this, 3000L, 1000L).start();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the law page, then walks web history, and only then asks to leave.
        if (websiteFrame.getVisibility() == View.VISIBLE) {
            websiteFrame.setVisibility(View.GONE);
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            new CustomDialog(this).setTitleEx(R.string.dialog_tip_title).setMessageEx(PayloadDecoder.decodePayload(""))
                    .setPositiveButton(getString(R.string.dialog_ok), new FinishClickListener(this))
                    .setNegativeButton(getString(R.string.dialog_cancel), null).show();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued tasks so none of them runs against a destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        // Nothing may call webView after this.
        webView.destroy();
        super.onDestroy();
    }
}
