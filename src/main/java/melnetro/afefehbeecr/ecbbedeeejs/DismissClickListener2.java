package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.DialogInterface;

class DismissClickListener2 implements DialogInterface.OnClickListener {

    final NetworkCheckTask networkCheckTask;

    DismissClickListener2(NetworkCheckTask task) {
        networkCheckTask = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
