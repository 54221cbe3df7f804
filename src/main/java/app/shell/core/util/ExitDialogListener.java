package app.shell.core.util;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {
    final boolean finish;

    ExitDialogListener(boolean finish) {
        this.finish = finish;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (!finish) {
            System.exit(0);
        }
    }
}
