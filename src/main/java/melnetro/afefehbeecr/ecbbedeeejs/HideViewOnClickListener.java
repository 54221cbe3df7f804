package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class HideViewOnClickListener implements View.OnClickListener {
    final SplashActivity splash;
    HideViewOnClickListener(SplashActivity s) { this.splash = s; }
    /**
     * Only hides the frame; its content stays loaded and can be shown again.
     */
    @Override public void onClick(View v) { this.splash.websiteFrame.setVisibility(View.GONE); }
}
