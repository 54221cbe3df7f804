package app.browser.core.web;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import melnetro.afefehbeecr.ecbbedeeejs.AppConfig;
import melnetro.afefehbeecr.ecbbedeeejs.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

/** Joins a WebView to its progress bar and to the page that shows its titles, through the app's clients. */
public class BrowserController {
    /**
     * Other classes in this package cast context to Activity, so the controller must be built with
     * one.
     */
    final Context context;
    final WebView webView;
    final ProgressBar progressBar;
    int progress;
    View customView;
    IX5WebChromeClient.CustomViewCallback customViewCallback;
    View videoLoadingView;
    String currentTitle;
    public BrowserActivity webPage;
    /**
     * Each entry is {url, title}; the list grows for as long as the controller lives and has no
     * limit.
     */
    final List<String[]> history = new ArrayList<>();

    public BrowserController(Context context, WebView webView, ProgressBar progressBar) {
        this.context = context;
        this.webView = webView;
        this.progressBar = progressBar;
        // Both clients are handed this controller, so they are set only after its fields are
        // filled.
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomWebChromeClient(this));
    }

    /**
     * Each call starts a new animator, and two running at once both write to the bar.
     */
    void anim(int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(duration);
        animator.addUpdateListener(new ProgressAnimatorListener(this));
        animator.start();
    }

    /** A new page is on its way: the bar shows again and runs up to 95 until the page is in. */
    void refreshProgress() {
        progress = 0;
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        anim(0, 95, 1000);
    }

    /**
     * Kept only while AppConfig.saveHistory is on; the url is read from the view at the time of
     * the call.
     */
    void addHistory(WebView view, String title) {
        if (AppConfig.saveHistory) {
            history.add(new String[]{view.getUrl(), title});
        }
    }
}
