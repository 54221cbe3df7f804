package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener {
    final SplashActivity splash;
    NoOpTouchListener(SplashActivity s) { this.splash = s; }
    /**
     * Returning false lets every touch go on to the view.
     */
    @Override public boolean onTouch(View v, MotionEvent event) { return false; }
}
