package mobile.browser.app.camera.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import melnetro.afefehbeecr.ecbbedeeejs.App;

/** Hands the capture to the system camera and finishes when it returns. */
public class CameraActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, a recreated activity included. The result is matched by
        // App.requestCodeThree.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), App.requestCodeThree);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, a cancel included, finishes the screen; other request codes leave it
        // open.
        if (requestCode == App.requestCodeThree) finish();
    }
}
