package app.browser.core.web;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import app.payload.PayloadDecoder;

/** The full-screen video's button: turns the screen over and says which way it turns next. */
class FullscreenExitListener implements View.OnClickListener {
    final CustomWebChromeClient customWebChromeClient;

    FullscreenExitListener(CustomWebChromeClient customWebChromeClient) {
        this.customWebChromeClient = customWebChromeClient;
    }

    @Override
    public void onClick(View v) {
        // Throws ClassCastException unless the controller was built with an Activity context.
        Activity activity = (Activity) customWebChromeClient.browserController.context;
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // Any orientation other than landscape, unspecified included, turns to landscape.
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The countdown nulls the button when it removes it, so a late click skips the label.
        if (customWebChromeClient.exitButton != null) {
            customWebChromeClient.exitButton.setText(landscape ? PayloadDecoder.decodePayload("") : PayloadDecoder.decodePayload(""));
        }
    }
}
