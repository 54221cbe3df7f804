package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class LongClickBlocker implements View.OnLongClickListener {

    final BrowserActivity browserActivity;

    LongClickBlocker(BrowserActivity activity) {
        browserActivity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
