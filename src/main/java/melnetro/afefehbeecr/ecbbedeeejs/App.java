package melnetro.afefehbeecr.ecbbedeeejs;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import androidx.multidex.MultiDex;

import com.umeng.commonsdk.UMConfigure;

import app.shell.core.util.AppHelper;

public class App extends Application
{
    private static int mainThreadId;
    private static Handler mainHandler;

    public static Handler getHandler() {
        return mainHandler;
    }

    public static Context getContext() {
        return getInstance();
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this); //分包启用
    }
    private static App instance;

    public static int requestCode = 33231;
    public static int requestCodeOne = 33221;
    public static int requestCodeThree = 332341;
    public static int fullScreenEvent = 1;

    public static float density;
    public static boolean autoRotate = true;
    public static boolean isDebug = false;

    public static App getInstance() {
        if (instance == null) {
            throw new IllegalStateException();
        }
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init();
        instance = this;
        mainThreadId = android.os.Process.myTid();
        mainHandler = new Handler();
        density = this.getResources().getDisplayMetrics().density;

        if (!AppConfig.umengChannel.equals(""))
            UMConfigure.preInit(this, AppConfig.umengChannel ,  getString(R.string.fghfaddcejr));
        AppHelper.initApp(this);
    }
}
