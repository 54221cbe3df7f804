package melnetro.afefehbeecr.ecbbedeeejs;

import mobile.browser.app.util.ResultCallback;
import app.shell.core.util.AppHelper;

import app.payload.PayloadDecoder;

class PermissionCallback implements ResultCallback {
    final BrowserActivity browser;
    PermissionCallback(BrowserActivity b) { this.browser = b; }
    @Override public void CallBack(Object obj) {
        boolean result = (Boolean) obj;
        if (!result) {
            AppHelper.showToast(this.browser, PayloadDecoder.decodePayload(""));
        }
    }
}
