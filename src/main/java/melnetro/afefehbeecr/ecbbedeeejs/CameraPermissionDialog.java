package melnetro.afefehbeecr.ecbbedeeejs;

import app.payload.PayloadDecoder;

/** Asks before the camera is used; OK goes on through CameraPermissionListener. */
class CameraPermissionDialog extends CustomDialog {
    final BrowserActivity browser;
    CameraPermissionDialog(BrowserActivity b) {
        super(b);
        this.browser = b;
        // Cancel has no listener, so it only dismisses; the one-argument constructor makes this
        // dialog non-cancelable.
        setTitleEx(R.string.dialog_tip_title).setMessageEx(PayloadDecoder.decodePayload(""))
                .setPositiveButton(b.getString(R.string.dialog_ok), new CameraPermissionListener(this))
                .setNegativeButton(b.getString(R.string.dialog_cancel), null);
    }
}
