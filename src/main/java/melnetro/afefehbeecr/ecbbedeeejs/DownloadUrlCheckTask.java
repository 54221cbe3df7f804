package melnetro.afefehbeecr.ecbbedeeejs;

import android.webkit.URLUtil;

/** Runs off the UI thread: a web address goes on to the network check, on the UI thread. */
class DownloadUrlCheckTask implements Runnable {
    final DownloadStartListener listener;
    final String url;
    DownloadUrlCheckTask(DownloadStartListener l, String u) { this.listener = l; this.url = u; }
    @Override public void run() {
        // Only http and https addresses go on; anything else is dropped without a message.
        if (URLUtil.isNetworkUrl(this.url)) {
            // Back to the UI thread for the check; the browser fills both of its first arguments.
            this.listener.browser.runOnUiThread(new NetworkCheckTask(this.listener.browser, this.listener.browser, this.url));
        }
    }
}
