package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;

class OrientationTimer extends CountDownTimer {

    final BrowserActivity browserActivity;

    OrientationTimer(BrowserActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        browserActivity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int desired = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        if (!App.autoRotate) {
            desired = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        browserActivity.setRequestedOrientation(desired);
    }

    @Override
    public void onFinish() {
    }
}
