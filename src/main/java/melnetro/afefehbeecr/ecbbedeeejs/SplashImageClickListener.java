package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class SplashImageClickListener implements View.OnClickListener {
    final SplashActivity splash;
    final boolean agreed;
    SplashImageClickListener(SplashActivity s, boolean a) { this.splash = s; this.agreed = a; }
    @Override public void onClick(View v) {
        if ((AppConfig.dnsTrust && this.agreed) || !AppConfig.dnsTrust) {
            this.splash.lawLayout.setVisibility(View.GONE);
            this.splash.jumpWithPermission();
        }
    }
}
