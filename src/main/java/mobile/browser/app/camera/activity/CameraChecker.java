package mobile.browser.app.camera.activity;

import android.hardware.Camera;

public class CameraChecker {
    /** Whether a camera can be opened now: opens it and releases it at once. */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (RuntimeException e) {
            return false;
        } finally {
            // Releasing in finally frees the camera on every path, so the check never keeps it
            // held.
            if (camera != null) camera.release();
        }
    }
}
