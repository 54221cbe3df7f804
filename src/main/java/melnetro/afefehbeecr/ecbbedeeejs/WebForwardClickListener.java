package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

class WebForwardClickListener implements View.OnClickListener {
    final BrowserActivity browser;
    WebForwardClickListener(BrowserActivity b) { this.browser = b; }
    @Override public void onClick(View v) {
        if (this.browser.webView == null) return;
        if (this.browser.webView.canGoForward()) this.browser.webView.goForward();
    }
}
