package app.browser.core.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.payload.PayloadDecoder;

class CustomWebViewClient extends WebViewClient {

    final BrowserController browserController;

    CustomWebViewClient(BrowserController browserController) {
        this.browserController = browserController;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String url = webResourceRequest.getUrl().toString();
        return shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
        try {
            // 网页链接留在 WebView 内加载，不交给系统打开
            if (!(s.startsWith(PayloadDecoder.decodePayload("")) || s.startsWith(PayloadDecoder.decodePayload("")) || s.startsWith("ftp"))) {
                Uri uri = Uri.parse(s);
                if (!TextUtils.isEmpty(uri.getScheme())) {
                    if (s.startsWith(PayloadDecoder.decodePayload("")) || s.startsWith(PayloadDecoder.decodePayload("")) || s.startsWith("dc:")
                            || s.startsWith(PayloadDecoder.decodePayload("")) || s.startsWith(PayloadDecoder.decodePayload(""))
                            || s.startsWith(PayloadDecoder.decodePayload("")) || s.startsWith(PayloadDecoder.decodePayload(""))
                            || s.startsWith(PayloadDecoder.decodePayload(""))
                            || s.startsWith(PayloadDecoder.decodePayload(""))
                            || s.startsWith(PayloadDecoder.decodePayload(""))) {
                        if (s.startsWith(PayloadDecoder.decodePayload(""))) {
                            Intent intent = new Intent(PayloadDecoder.decodePayload(""), Uri.parse(s));
                            browserController.context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(PayloadDecoder.decodePayload(""), Uri.parse(s));
                            browserController.context.startActivity(intent);
                        }
                    }
                    return true;
                }
            }

        } catch (Exception e) {
            return true;
        }
        browserController.refreshProgress();
        return false;
    }

    @Override
    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (browserController.webPage != null) {
            browserController.webPage.onReceivedTitle(s);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
        return null;
    }

    @Override
    public void onLoadResource(WebView webView, String s) {
        super.onLoadResource(webView, s);
    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        browserController.progressBar.setVisibility(View.GONE);
        browserController.webView.setVisibility(View.VISIBLE);
        if (browserController.webPage != null) {
            browserController.webPage.onReceivedTitle(webView.getTitle());
        }
        super.onPageFinished(webView, s);
    }

}
