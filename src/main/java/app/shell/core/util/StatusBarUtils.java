package app.shell.core.util;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {
    /** dark: dark icons on a light status bar of the given colour. */
    public static void setAndroidNativeLightStatusBar(Activity activity, boolean dark, int color) {
        View decorView = activity.getWindow().getDecorView();
        // Only the light-status-bar bit changes; every other system UI flag is kept as it was.
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        activity.getWindow().setStatusBarColor(color);
    }
}
