package melnetro.afefehbeecr.ecbbedeeejs;

import android.os.CountDownTimer;

class SkipCountDownTimer extends CountDownTimer {
    final BrowserActivity browser;
    SkipCountDownTimer(BrowserActivity b, long millisInFuture, long countDownInterval) { super(millisInFuture, countDownInterval); this.browser = b; }
    @Override public void onTick(long millisUntilFinished) { this.browser.counterView.setText("" + millisUntilFinished / 1000); }
    @Override public void onFinish() { this.browser.jumpWithPermission(); }
}
