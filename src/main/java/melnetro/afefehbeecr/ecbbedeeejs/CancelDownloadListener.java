package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.DialogInterface;

class CancelDownloadListener implements DialogInterface.OnClickListener {

    final NetworkCheckTask networkCheckTask;

    CancelDownloadListener(NetworkCheckTask task) {
        networkCheckTask = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only dismisses the dialog; the task it holds is not touched here.
        dialog.dismiss();
    }
}
