package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.DialogInterface;

import app.shell.core.util.AppHelper;

class DownloadConfirmListener implements DialogInterface.OnClickListener {
    final NetworkCheckTask task;
    DownloadConfirmListener(NetworkCheckTask t) { this.task = t; }
    @Override public void onClick(DialogInterface dialog, int which) {
        AppHelper.startDownload(this.task.context, this.task.url);
        dialog.dismiss();
    }
}
