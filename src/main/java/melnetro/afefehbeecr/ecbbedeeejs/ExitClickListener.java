package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class ExitClickListener implements View.OnClickListener {

    final BrowserActivity browserActivity;

    ExitClickListener(BrowserActivity activity) {
        browserActivity = activity;
    }

    @Override
    public void onClick(View v) {
        browserActivity.exit();
    }
}
