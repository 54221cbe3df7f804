package app.shell.core.util;

import android.app.Activity;
import android.widget.Toast;

class ToastRunnable implements Runnable {
    final Activity activity;
    final String msg;

    ToastRunnable(Activity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
