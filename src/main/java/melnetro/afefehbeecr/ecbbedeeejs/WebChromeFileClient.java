package melnetro.afefehbeecr.ecbbedeeejs;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class WebChromeFileClient extends WebChromeClient {
    final FileChooserActivity fileChooserActivity;
    WebChromeFileClient(FileChooserActivity a) { this.fileChooserActivity = a; }
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType) {
        this.fileChooserActivity.uploadMessage = callback;
        this.fileChooserActivity.openFileChooseProcess();
    }
    public void openFileChooser(ValueCallback<Uri> callback) {
        this.fileChooserActivity.uploadMessage = callback;
        this.fileChooserActivity.openFileChooseProcess();
    }
    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        this.fileChooserActivity.uploadMessage = callback;
        this.fileChooserActivity.openFileChooseProcess();
    }
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.fileChooserActivity.uploadCallback = filePathCallback;
        this.fileChooserActivity.openFileChooseProcess();
        return true;
    }
}
