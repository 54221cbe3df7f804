package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class DialogPositiveClickListener implements View.OnClickListener {
    final CustomDialog dialog;
    DialogPositiveClickListener(CustomDialog d) { this.dialog = d; }
    @Override public void onClick(View v) {
        try {
            // which is always 0; if the listener throws, the dialog stays open without a sign.
            if (this.dialog.positiveListener != null) this.dialog.positiveListener.onClick(this.dialog, 0);
            this.dialog.dismiss();
        } catch (Exception ignored) { }
    }
}
