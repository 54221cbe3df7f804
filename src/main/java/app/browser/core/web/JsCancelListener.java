package app.browser.core.web;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.JsResult;

/**
 * Answers a page's JS dialog with cancel, so its script goes on as if the user declined.
 */
class JsCancelListener implements DialogInterface.OnClickListener {
    final CustomWebChromeClient customWebChromeClient;
    final JsResult result;

    JsCancelListener(CustomWebChromeClient customWebChromeClient, JsResult result) {
        this.customWebChromeClient = customWebChromeClient;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (result != null) {
            result.cancel();
        }
    }
}
