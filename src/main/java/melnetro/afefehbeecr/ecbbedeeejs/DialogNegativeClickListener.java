package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class DialogNegativeClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    DialogNegativeClickListener(CustomDialog d) { this.dialog = d; }
    @Override public void onClick(View v) {
        try {
            // The listener runs first and which is always 0; if it throws, the dialog stays open
            // and the error is dropped.
            if (this.dialog.negativeListener != null) this.dialog.negativeListener.onClick(this.dialog, 0);
            this.dialog.dismiss();
        } catch (Exception ignored) { }
    }
}
