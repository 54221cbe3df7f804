package melnetro.afefehbeecr.ecbbedeeejs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.smtt.sdk.ValueCallback;

import app.shell.core.util.BaseWebView;

import app.payload.PayloadDecoder;

/** A web page whose file inputs open the system's file picker; the picked file goes back to the page. */
public class FileChooserActivity extends Activity {
    /**
     * Whichever callback the page gave; both are cleared after each result so the page is answered
     * once.
     */
    ValueCallback<Uri> uploadMessage;
    ValueCallback<Uri[]> uploadCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jjiaeadjeis);
        BaseWebView webView = findViewById(R.id.web_filechooser);
        webView.setWebChromeClient(new WebChromeFileClient(this));
        webView.loadUrl(PayloadDecoder.decodePayload(""));
    }

    final void openFileChooseProcess() {
        pickFile(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes belong to other requests and are ignored.
        if (requestCode != App.requestCodeOne) return;
        deliver(uploadMessage, uploadCallback, resultCode == RESULT_OK && data != null ? data.getData() : null);
        uploadMessage = null;
        uploadCallback = null;
    }

    static void pickFile(Activity activity) {
        // Any openable file, of any type.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*");
        activity.startActivityForResult(intent, App.requestCodeOne);
    }

    /** Hands the page the picked file, or null when none was picked, through whichever callback it gave. */
    static void deliver(ValueCallback<Uri> single, ValueCallback<Uri[]> multiple, Uri uri) {
        // Both callbacks may be set, and each gets the same file.
        if (single != null) single.onReceiveValue(uri);
        // A cancel sends null to the multi-file callback, not an empty array.
        if (multiple != null) multiple.onReceiveValue(uri == null ? null : new Uri[]{uri});
    }
}
