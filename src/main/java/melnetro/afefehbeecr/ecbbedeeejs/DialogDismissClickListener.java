package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.DialogInterface;

class DialogDismissClickListener implements DialogInterface.OnClickListener {
    final NetworkCheckTask task;
    DialogDismissClickListener(NetworkCheckTask t) { this.task = t; }
    @Override public void onClick(DialogInterface dialog, int which) { dialog.dismiss(); }
}
