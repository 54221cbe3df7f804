package app.browser.core.web;

import android.content.DialogInterface;

/**
 * Only dismisses the dialog; the client it holds is not used here.
 */
class NoOpDialogListener implements DialogInterface.OnClickListener {
    final CustomWebChromeClient customWebChromeClient;

    NoOpDialogListener(CustomWebChromeClient customWebChromeClient) {
        this.customWebChromeClient = customWebChromeClient;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
