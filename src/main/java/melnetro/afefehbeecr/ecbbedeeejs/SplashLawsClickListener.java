package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

import app.payload.PayloadDecoder;

class SplashLawsClickListener implements View.OnClickListener {
    final SplashActivity splash;
    SplashLawsClickListener(SplashActivity s) { this.splash = s; }
    @Override public void onClick(View v) {
        this.splash.websiteFrame.setVisibility(View.VISIBLE);
        this.splash.webView.loadUrl(PayloadDecoder.decodePayload(""));
    }
}
