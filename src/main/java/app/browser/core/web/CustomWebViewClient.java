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
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        try {
            // 网页链接留在 WebView 内加载，不交给系统打开
            if (!(url.startsWith(PayloadDecoder.decodePayload("")) || url.startsWith(PayloadDecoder.decodePayload("")) || url.startsWith("ftp"))) {
                Uri uri = Uri.parse(url);
                if (!TextUtils.isEmpty(uri.getScheme())) {
                    if (url.startsWith(PayloadDecoder.decodePayload("")) || url.startsWith(PayloadDecoder.decodePayload("")) || url.startsWith("dc:")
                            || url.startsWith(PayloadDecoder.decodePayload("")) || url.startsWith(PayloadDecoder.decodePayload(""))
                            || url.startsWith(PayloadDecoder.decodePayload("")) || url.startsWith(PayloadDecoder.decodePayload(""))
                            || url.startsWith(PayloadDecoder.decodePayload(""))
                            || url.startsWith(PayloadDecoder.decodePayload(""))
                            || url.startsWith(PayloadDecoder.decodePayload(""))) {
                        if (url.startsWith(PayloadDecoder.decodePayload(""))) {
                            Intent intent = new Intent(PayloadDecoder.decodePayload(""), Uri.parse(url));
                            browserController.context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(PayloadDecoder.decodePayload(""), Uri.parse(url));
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
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (browserController.webPage != null) {
            browserController.webPage.onReceivedTitle(url);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        return null;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
        sslErrorHandler.cancel();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        browserController.progressBar.setVisibility(View.GONE);
        browserController.webView.setVisibility(View.VISIBLE);
        if (browserController.webPage != null) {
            browserController.webPage.onReceivedTitle(webView.getTitle());
        }
        super.onPageFinished(webView, url);
    }

}
