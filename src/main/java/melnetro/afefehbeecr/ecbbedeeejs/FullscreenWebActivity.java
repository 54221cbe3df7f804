package melnetro.afefehbeecr.ecbbedeeejs;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.shell.core.util.BaseWebView;

import app.payload.PayloadDecoder;

public class FullscreenWebActivity extends Activity {

    BaseWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jjiaeadjeis);
        webView = findViewById(R.id.web_filechooser);
        webView.loadUrl(PayloadDecoder.decodePayload(""));
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        webView.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        webView.addJavascriptInterface(new JsBridge(this), PayloadDecoder.decodePayload(""));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        try {
            super.onConfigurationChanged(newConfig);
            if (this.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE && this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void enableX5FullscreenFunc() {
        if (this.webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, PayloadDecoder.decodePayload(""),
                    Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean(PayloadDecoder.decodePayload(""), false);
            data.putBoolean(PayloadDecoder.decodePayload(""), false);
            data.putInt(PayloadDecoder.decodePayload(""), 2);
            this.webView.getX5WebViewExtension().invokeMiscMethod(PayloadDecoder.decodePayload(""), data);
        }
    }

    final void disableX5FullscreenFunc() {
        if (this.webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, PayloadDecoder.decodePayload(""), Toast.LENGTH_LONG)
                    .show();
            Bundle data = new Bundle();
            data.putBoolean(PayloadDecoder.decodePayload(""), true);
            data.putBoolean(PayloadDecoder.decodePayload(""), false);
            data.putInt(PayloadDecoder.decodePayload(""), 2);
            this.webView.getX5WebViewExtension().invokeMiscMethod(PayloadDecoder.decodePayload(""), data);
        }
    }

    final void enableLiteWndFunc() {
        if (this.webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, PayloadDecoder.decodePayload(""), Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean(PayloadDecoder.decodePayload(""), false);
            data.putBoolean(PayloadDecoder.decodePayload(""), true);
            data.putInt(PayloadDecoder.decodePayload(""), 2);
            this.webView.getX5WebViewExtension().invokeMiscMethod(PayloadDecoder.decodePayload(""), data);
        }
    }

    final void enablePageVideoFunc() {
        if (this.webView.getX5WebViewExtension() != null) {
            Toast.makeText(this, PayloadDecoder.decodePayload(""),
                    Toast.LENGTH_LONG).show();
            Bundle data = new Bundle();
            data.putBoolean(PayloadDecoder.decodePayload(""), false);
            data.putBoolean(PayloadDecoder.decodePayload(""), false);
            data.putInt(PayloadDecoder.decodePayload(""), 1);
            this.webView.getX5WebViewExtension().invokeMiscMethod(PayloadDecoder.decodePayload(""), data);
        }
    }
}
