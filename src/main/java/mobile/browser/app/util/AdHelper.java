package mobile.browser.app.util;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.PlaceholderExpressAd;

import melnetro.afefehbeecr.ecbbedeeejs.AdDialog;
import melnetro.afefehbeecr.ecbbedeeejs.AppConfig;

public class AdHelper {
    /** Shows an ad in an AdDialog when asked to and the app's ads are on. */
    public static void addRandomAd(boolean show, Activity activity) {
        // Both flags must be true. AppConfig.showAdFlag is read on every call, so changing it
        // takes effect at once.
        if (!show || !AppConfig.showAdFlag) return;
        AdDialog dialog = new AdDialog(activity);
        dialog.setAd(new PlaceholderExpressAd(activity));
        dialog.show();
    }
}
