package app.shell.core.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

import melnetro.afefehbeecr.ecbbedeeejs.R;

/** A long press on an image offers to save it (0), send it (1) or share it (2). */
class WebViewLongClickListener implements View.OnLongClickListener {
    final Activity activity;
    final WebView webView;

    WebViewLongClickListener(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = webView.getHitTestResult();
        // Only images and linked images count; false lets any other long press go on as normal.
        if (result == null || (result.getType() != WebView.HitTestResult.IMAGE_TYPE
                && result.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
            return false;
        }
        String src = result.getExtra();
        new AlertDialog.Builder(activity)
                .setItems(R.array.image_actions, (dialog, which) -> ImageShareUtils.saveBitmap(activity, src, which))
                .show();
        // True consumes the press so no other long-press handling runs.
        return true;
    }
}
