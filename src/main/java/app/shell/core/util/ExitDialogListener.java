package app.shell.core.util;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final boolean dismissOnly;

    ExitDialogListener(boolean dismissOnly) {
        this.dismissOnly = dismissOnly;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!dismissOnly) {
            System.exit(0);
        }
    }
}
