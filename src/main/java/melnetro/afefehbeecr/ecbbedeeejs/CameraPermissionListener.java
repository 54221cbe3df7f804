package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import mobile.browser.app.util.AdHelper;
import app.shell.core.util.PermissionUtil;
import mobile.browser.app.camera.activity.CameraActivity;
import mobile.browser.app.camera.activity.CameraChecker;

import app.payload.PayloadDecoder;

class CameraPermissionListener implements DialogInterface.OnClickListener {
    final CameraPermissionDialog dialog;
    CameraPermissionListener(CameraPermissionDialog d) { this.dialog = d; }
    @Override public void onClick(DialogInterface dialog, int which) {
        AdHelper.addRandomAd(true, this.dialog.browser.activity);
        if (!PermissionUtil.hasPermission(this.dialog.browser, PayloadDecoder.decodePayload(""))) {
            this.dialog.browser.requestPermissions();
        }
        if (CameraChecker.isCameraCanUse()) {
            Intent intent = new Intent(this.dialog.browser, CameraActivity.class);
            this.dialog.browser.startActivity(intent);
        } else {
            Toast.makeText(this.dialog.browser, PayloadDecoder.decodePayload(""), Toast.LENGTH_SHORT).show();
        }
    }
}
