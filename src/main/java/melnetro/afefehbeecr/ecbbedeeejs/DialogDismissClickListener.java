package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final AdDialog dialog;
    DialogDismissClickListener(AdDialog d) { this.dialog = d; }
    @Override public void onClick(View v) {
        if (this.dialog.positiveListener != null) this.dialog.positiveListener.onClick(this.dialog, 0);
        this.dialog.dismiss();
    }
}
