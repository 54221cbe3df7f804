package melnetro.afefehbeecr.ecbbedeeejs;

import android.os.CountDownTimer;

class SplashCountDownTimer extends CountDownTimer {
    final SplashActivity splash;
    SplashCountDownTimer(SplashActivity s, long total, long interval) { super(total, interval); this.splash = s; }
    @Override public void onTick(long millisUntilFinished) { this.splash.counterView.setText("" + millisUntilFinished / 1000); }
    @Override public void onFinish() { this.splash.jumpWithPermission(); }
}
