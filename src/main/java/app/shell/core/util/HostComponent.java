package app.shell.core.util;

import android.app.Activity;

import melnetro.afefehbeecr.ecbbedeeejs.CustomDialog;
import melnetro.afefehbeecr.ecbbedeeejs.R;

import app.payload.PayloadDecoder;

public class HostComponent {
    final Activity activity;

    public HostComponent(Activity activity) {
        this.activity = activity;
    }

    /** Asks whether to leave: OK ends the process, cancel only closes the dialog. */
    public void showExitDialog() {
        // OK passes false and cancel passes true; the one-argument CustomDialog makes this dialog
        // non-cancelable.
        CustomDialog dialog = new CustomDialog(activity).setTitleEx(R.string.dialog_tip_title)
                .setMessageEx(PayloadDecoder.decodePayload(""))
                .setPositiveButton(activity.getString(R.string.dialog_ok), new ExitDialogListener(false))
                .setNegativeButton(activity.getString(R.string.dialog_cancel), new ExitDialogListener(true));
        // Back cannot close it because it is non-cancelable, and the Search key is swallowed too.
        dialog.setOnKeyListener(new SearchKeyBlocker(this));
        dialog.show();
    }
}
