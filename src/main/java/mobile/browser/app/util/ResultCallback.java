package mobile.browser.app.util;

/**
 * A single-method callback whose result type each caller chooses.
 */
public interface ResultCallback {
    void CallBack(Object obj);
}
