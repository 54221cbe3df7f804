package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

import app.payload.PayloadDecoder;

class ShowLawsPageClickListener implements View.OnClickListener {
    final BrowserActivity browser;
    ShowLawsPageClickListener(BrowserActivity b) { this.browser = b; }
    @Override public void onClick(View v) {
        this.browser.websiteFrame.setVisibility(View.VISIBLE);
        this.browser.lawWebView.loadUrl(PayloadDecoder.decodePayload(""));
    }
}
