package app.shell.core.util;

import android.app.Activity;
import android.graphics.Bitmap;

import app.payload.PayloadDecoder;

/** Fetches an image (a data: URL or a web address) and saves it to the gallery; type as in saveToSystemGallery. */
class SaveImageTask implements Runnable {
    final String src;
    final Activity activity;
    final int type;

    SaveImageTask(String src, Activity activity, int type) {
        this.src = src;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void run() {
        // data:image/png;base64,AAAA gives AAAA to decode; any other src is fetched by its
        // address.
        Bitmap bitmap = src.startsWith("data:")
                ? ImageShareUtils.Base64ToBitmap(src.substring(src.indexOf(',') + 1))
                : ImageShareUtils.getBitmap(activity, src);
        // Either loader can return null; the user then gets a toast and nothing is saved.
        if (bitmap == null) {
            ImageShareUtils.showToast(activity, PayloadDecoder.decodePayload(""));
            return;
        }
        ImageShareUtils.saveToSystemGallery(activity, bitmap, type);
    }
}
