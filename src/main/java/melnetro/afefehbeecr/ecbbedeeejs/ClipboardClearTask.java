package melnetro.afefehbeecr.ecbbedeeejs;

import android.os.Handler;

class ClipboardClearTask implements Runnable {

    final BrowserActivity browserActivity;
    final Handler handler;

    ClipboardClearTask(BrowserActivity activity, Handler h) {
        browserActivity = activity;
        handler = h;
    }

    @Override
    public void run() {
        browserActivity.clearClipboard();
        // runs again every two seconds
        handler.postDelayed(this, 2000L);
    }
}
