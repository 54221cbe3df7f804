package app.shell.core.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.Toast;

public class AppHelper {
    /**
     * Zero until initApp runs; a later rotation does not update it.
     */
    public static int screenWidth;

    public static void initApp(Context context) {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void goActivity(Context context, Class<?> activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /** Drops the image from the view and frees its bitmap. */
    public static void releaseImageViewResouce(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        // The view lets go first so it never draws a recycled bitmap; the bitmap must not be in
        // use anywhere else.
        imageView.setImageDrawable(null);
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
        }
    }

    /** The file name a download of url is saved under: its last path segment, else a guess from the url. */
    public static String getLocalName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        return name == null || name.isEmpty() ? URLUtil.guessFileName(url, null, null) : name;
    }

    public static void startDownload(Context context, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The notification stays up after the download completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes into the public Downloads folder under the name from getLocalName.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getLocalName(url));
        // Only enqueued; progress and completion are left to the system's download notification.
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
