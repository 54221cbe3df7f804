package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final AdDialog dialog;
    DismissClickListener(AdDialog d) { this.dialog = d; }
    @Override public void onClick(View v) { this.dialog.dismiss(); }
}
