// Stand-in for the ad network's SDK, which is not served: only the member the app calls.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();
}
