package melnetro.afefehbeecr.ecbbedeeejs;

import com.tencent.smtt.sdk.DownloadListener;

import mobile.browser.app.util.ThreadPool;

class DownloadStartListener implements DownloadListener {
    final BrowserActivity browser;
    DownloadStartListener(BrowserActivity b) { this.browser = b; }
    @Override public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        ThreadPool.getThreadProxyPool().execute(new DownloadUrlCheckTask(this, url));
    }
}
