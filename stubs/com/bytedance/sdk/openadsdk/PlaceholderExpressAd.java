// Stand-in for the ad network's SDK, which is not served: one placeholder ad, a solid box with the word AD.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class PlaceholderExpressAd implements TTNativeExpressAd {
    final TextView view;

    public PlaceholderExpressAd(Context context) {
        view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF6A1B9A);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(300);
    }

    @Override
    public View getExpressAdView() {
        return view;
    }
}
