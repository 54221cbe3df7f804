package melnetro.afefehbeecr.ecbbedeeejs;

import android.view.View;

import app.payload.PayloadDecoder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class WebRefreshHandler extends PtrDefaultHandler {
    final PtrClassicFrameLayout refreshLayout;
    final BrowserActivity browser;
    WebRefreshHandler(BrowserActivity browser, PtrClassicFrameLayout layout) {
        this.browser = browser;
        this.refreshLayout = layout;
    }
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (this.browser.webView != null) {
            if (this.browser.webView.getUrl() == null || this.browser.webView.getUrl().endsWith(PayloadDecoder.decodePayload(""))) {
                this.browser.webView.loadUrl(this.browser.startUrl);
            } else {
                this.browser.webView.reload();
            }
        }
        frame.postDelayed(new RefreshCompleteRunnable(this), 1000L);
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }
}
