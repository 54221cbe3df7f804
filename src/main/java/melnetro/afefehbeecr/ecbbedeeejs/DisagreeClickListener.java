package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

import app.shell.core.util.AppHelper;

import app.payload.PayloadDecoder;

class DisagreeClickListener implements View.OnClickListener {
    final SplashActivity splash;
    DisagreeClickListener(SplashActivity s) { this.splash = s; }
    @Override public void onClick(View v) {
        AppHelper.showToast(this.splash, PayloadDecoder.decodePayload("Z2ZlZ2ZlYX4hfuivt+aCqOS7lOe7humYheivu+W5tuWQjOaEj+OAiueUqOaIt+acjeWKoeadoeasvuOAi+OAgeOAiumakOengeadg+WjsOaYjuOAi+WQjuWGjee7p+e7reS9v+eUqH4hfmNpZGhkaGI="));
    }
}
