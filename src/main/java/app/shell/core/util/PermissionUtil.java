package app.shell.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import melnetro.afefehbeecr.ecbbedeeejs.App;
import mobile.browser.app.util.ResultCallback;

public class PermissionUtil {
    /**
     * Only one request waits at a time; a second request replaces the first callback, which then
     * never runs.
     */
    private static ResultCallback pendingCallback;

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for what is not granted yet; the callback gets true when all of them are granted. */
    public static void requestPermissions(Activity activity, String[] permissions, ResultCallback callback) {
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                // The whole array is asked for, granted ones included.
                pendingCallback = callback;
                ActivityCompat.requestPermissions(activity, permissions, App.requestCode);
                return;
            }
        }
        // Everything is granted already, so the callback runs at once, before this returns.
        callback.CallBack(true);
    }

    /** The activity hands its onRequestPermissionsResult on to here. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Results for other request codes, or with nobody waiting, are ignored.
        if (requestCode != App.requestCode || pendingCallback == null) return;
        // An empty result, as when the request is interrupted, counts as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        ResultCallback callback = pendingCallback;
        // Cleared before the call, so a callback that asks again can leave a new one waiting.
        pendingCallback = null;
        callback.CallBack(granted);
    }
}
