package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

    final BrowserActivity browserActivity;

    FinishClickListener(BrowserActivity activity) {
        browserActivity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        browserActivity.finish();
    }
}
