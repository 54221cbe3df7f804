package mobile.browser.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    public static String GetConfig(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void SetConfig(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // Every key lives in one private file named after the package.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
