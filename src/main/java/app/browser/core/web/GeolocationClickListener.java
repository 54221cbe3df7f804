package app.browser.core.web;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

 class GeolocationClickListener implements DialogInterface.OnClickListener {
        final CustomWebChromeClient customWebChromeClient;
        final GeolocationPermissionsCallback callback;
        final String origin;

        GeolocationClickListener(CustomWebChromeClient customWebChromeClient, GeolocationPermissionsCallback callback, String origin) {
            this.customWebChromeClient = customWebChromeClient;
            this.callback = callback;
            this.origin = origin;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.callback.invoke(this.origin, true, true);
        }
    }
