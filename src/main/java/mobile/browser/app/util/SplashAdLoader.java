package mobile.browser.app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.PlaceholderExpressAd;

import app.shell.core.util.BaseSplashAd;

/** The splash ad: shows the ad network's stand-in ad in the given container. */
public class SplashAdLoader extends BaseSplashAd {
    final Context context;
    ViewGroup container;

    public SplashAdLoader(Context context) {
        this.context = context;
    }

    @Override
    public void load(ViewGroup container) {
        this.container = container;
        // Clearing first keeps repeated loads from stacking ad views.
        container.removeAllViews();
        container.addView(new PlaceholderExpressAd(context).getExpressAdView());
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void destory() {
        // container stays null until load has run, so destory before load does nothing.
        if (container != null) container.removeAllViews();
    }
}
