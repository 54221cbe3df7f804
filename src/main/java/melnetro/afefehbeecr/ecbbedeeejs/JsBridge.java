package melnetro.afefehbeecr.ecbbedeeejs;

import android.webkit.JavascriptInterface;

/** The page's calls into FullscreenWebActivity's X5 functions, run on the UI thread. */
class JsBridge {
    final FullscreenWebActivity activity;
    JsBridge(FullscreenWebActivity a) { this.activity = a; }
    /**
     * JavaScript calls arrive on a background thread, so each one is posted to the UI thread and
     * returns at once.
     */
    @JavascriptInterface public void enableX5Fullscreen() { activity.runOnUiThread(activity::enableX5FullscreenFunc); }
    @JavascriptInterface public void disableX5Fullscreen() { activity.runOnUiThread(activity::disableX5FullscreenFunc); }
    @JavascriptInterface public void enableLiteWnd() { activity.runOnUiThread(activity::enableLiteWndFunc); }
    @JavascriptInterface public void enablePageVideo() { activity.runOnUiThread(activity::enablePageVideoFunc); }
}
