package app.browser.core.web;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.ViewGroup;

/** The life of the full-screen video's orientation button: it goes when the time is up. */
class OrientationCountDown extends CountDownTimer {
    final CustomWebChromeClient customWebChromeClient;

    OrientationCountDown(CustomWebChromeClient customWebChromeClient, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.customWebChromeClient = customWebChromeClient;
    }

    /**
     * Nothing happens on a tick; only the end of the time matters.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The button is null once removed, so a second finish does nothing; the context must be an
        // Activity.
        if (customWebChromeClient.exitButton != null) {
            ViewGroup decorView = (ViewGroup) ((Activity) customWebChromeClient.browserController.context).getWindow().getDecorView();
            decorView.removeView(customWebChromeClient.exitButton);
            customWebChromeClient.exitButton = null;
        }
    }
}
