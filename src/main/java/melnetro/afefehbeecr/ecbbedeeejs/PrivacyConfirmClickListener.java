package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

import mobile.browser.app.util.PrefsHelper;

import app.payload.PayloadDecoder;

class PrivacyConfirmClickListener implements View.OnClickListener {
    final SplashActivity splash;
    PrivacyConfirmClickListener(SplashActivity s) { this.splash = s; }
    @Override public void onClick(View v) {
        // Stored first; then the law layout hides and the permission request follows.
        PrefsHelper.SetConfig(this.splash, PayloadDecoder.decodePayload(""), PayloadDecoder.decodePayload(""));
        this.splash.lawLayout.setVisibility(View.GONE);
        this.splash.jumpWithPermission();
    }
}
