package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.payload.PayloadDecoder;

class UrlFocusListener implements View.OnFocusChangeListener {
    final BrowserActivity browser;
    UrlFocusListener(BrowserActivity b) { this.browser = b; }
    @Override public void onFocusChange(View v, boolean hasFocus) {
        if (this.browser.webView == null) return;
        if (hasFocus) {
            if (this.browser.webView.getUrl() == null) return;
            this.browser.searchEdit.setText("");
        } else {
            String title = this.browser.webView.getTitle();
            if (title != null && title.length() > 14) {
                this.browser.searchEdit.setText(title.subSequence(0, 14) + "...");
            } else {
                this.browser.searchEdit.setText(title);
            }
            InputMethodManager imm = (InputMethodManager)this.browser.getSystemService(PayloadDecoder.decodePayload(""));
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
