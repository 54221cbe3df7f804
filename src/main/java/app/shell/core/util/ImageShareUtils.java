package app.shell.core.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.tencent.smtt.sdk.WebView;

import app.payload.PayloadDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageShareUtils {

    /**
     * 授予权限
     */
    public static void givePermission(Activity activity) {
        givePermission(activity, true);
    }

    /**
     * 授予权限
     */
    public static void givePermission(Activity activity, boolean allPermission) {
        //如果SDK版本大于21，请求申请权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            String defaultPermission = PayloadDecoder.decodePayload("");
            int permission = ActivityCompat.checkSelfPermission(activity, defaultPermission);
            String thirdOptionalPermission = PayloadDecoder.decodePayload("");
            String fourthOptionalPermission = PayloadDecoder.decodePayload("");
            String secondOptionalPermission = PayloadDecoder.decodePayload("");
            String firstOptionalPermission = PayloadDecoder.decodePayload("");
            String requiredPermission = PayloadDecoder.decodePayload("");
            //allPermission为false时，可选权限都以defaultPermission代替
            if (permission != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(activity, requiredPermission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, allPermission?firstOptionalPermission:defaultPermission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, allPermission?secondOptionalPermission:defaultPermission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, allPermission?thirdOptionalPermission:defaultPermission) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, allPermission?fourthOptionalPermission:defaultPermission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{allPermission?firstOptionalPermission:defaultPermission, allPermission?secondOptionalPermission:defaultPermission,defaultPermission, requiredPermission,allPermission?fourthOptionalPermission:defaultPermission,
                        allPermission?thirdOptionalPermission:defaultPermission}, 1);
            }
        }
    }

    /**
     * 为WebView设置长按监听
     */
    public static void saveBitmap(Activity activity, WebView webView) {
        webView.setOnLongClickListener(new WebViewLongClickListener(activity, webView));
    }

    /**
     * 在新线程中保存图片
     */
    public static void saveBitmap(Activity activity, String src, int type) {
        new Thread(new SaveImageTask(src, activity, type)).start();
    }


    private static void shareToTimeLine(Context context, File file) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(PayloadDecoder.decodePayload("")
                , PayloadDecoder.decodePayload(""));
        intent.setAction(PayloadDecoder.decodePayload(""));
        intent.setComponent(comp);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + PayloadDecoder.decodePayload(""), file);
        intent.putExtra(PayloadDecoder.decodePayload(""), uri);
        intent.setType(PayloadDecoder.decodePayload(""));
        context.startActivity(intent);
    }

    private static void shareToFriend(Context context, File file) {
        Intent intent = new Intent();
        ComponentName comp = new ComponentName(PayloadDecoder.decodePayload("")
                , PayloadDecoder.decodePayload(""));
        intent.setComponent(comp);
        intent.setAction(PayloadDecoder.decodePayload(""));
        intent.setType(PayloadDecoder.decodePayload(""));
        intent.putExtra(PayloadDecoder.decodePayload(""), PayloadDecoder.decodePayload(""));
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + PayloadDecoder.decodePayload(""), file);
        intent.putExtra(PayloadDecoder.decodePayload(""), uri);
        context.startActivity(intent);
    }

    /**
     * 保存到本地相册中
     * type 1：之后调用shareToFriend  2：之后调用shareToTimeLine
     */
    public static void saveToSystemGallery(Context mContext, Bitmap bmp, int type) {
        String errorMessage = PayloadDecoder.decodePayload("");
        //判断一下文件夹是否存在，不存在新建
        File appdir = new File(Environment.getExternalStorageDirectory(),
                PayloadDecoder.decodePayload(""));
        if (!appdir.exists()) {
            appdir.mkdir();
        }
        String fileName = System.currentTimeMillis() + PayloadDecoder.decodePayload("");
        File file = new File(appdir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            //文件保存图片
            try (FileOutputStream fos = new FileOutputStream(file)) {
//通过io流的方式来压缩保存图片
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            if(type==0){
                showToast((Activity) mContext, PayloadDecoder.decodePayload(""));
            }
            if(type==1){
                showToast((Activity) mContext, PayloadDecoder.decodePayload(""));
            }
            if(type==2){
                showToast((Activity) mContext, PayloadDecoder.decodePayload(""));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast((Activity) mContext, errorMessage);
            return;
        }
//把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            showToast((Activity) mContext, errorMessage);
        }
        Uri uri = Uri.fromFile(file);
        mContext.sendBroadcast(new Intent(PayloadDecoder.decodePayload(""),
                uri));
        if (type==1) {
            ImageShareUtils.shareToFriend(mContext, file);
        }
        if (type==2) {
            ImageShareUtils.shareToTimeLine(mContext, file);
        }
    }


    public static Bitmap Base64ToBitmap(String base64) {
        Bitmap bitmap = null;
        try {
            byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getBitmap(Context context, String src) {
        String errorMessage = PayloadDecoder.decodePayload("");
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(src);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Get请求
            conn.setReadTimeout(2 * 1000);
            // 超时响应时间为2秒
            conn.connect();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {

                return null;
            }
            inputStream = conn.getInputStream();
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] data = new byte[1024 * 8];
            int len;
            while ((len = inputStream.read(data)) != -1) {
                byteArrayOutputStream.write(data, 0, len);
            }
            byte[] array = byteArrayOutputStream.toByteArray();
            return BitmapFactory.decodeByteArray(array, 0, array.length);

        } catch (Exception e) {
            e.printStackTrace();
            showToast((Activity) context, errorMessage);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();// 关闭数据流
                } catch (IOException e) {
                    showToast((Activity) context, errorMessage);
                    e.printStackTrace();
                }
            }
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    showToast((Activity) context, errorMessage);
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }
    public static void showToast(Activity activity, String msg){
        activity.runOnUiThread(new ToastRunnable(activity, msg));
    }
}
