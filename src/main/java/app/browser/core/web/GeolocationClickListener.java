package app.browser.core.web;

import android.content.DialogInterface;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;

 class GeolocationClickListener implements DialogInterface.OnClickListener {
        final CustomWebChromeClient customWebChromeClient;
        final GeolocationPermissionsCallback callback;
        final String origin;

        GeolocationClickListener(CustomWebChromeClient customWebChromeClient2, GeolocationPermissionsCallback geolocationPermissionsCallback, String str) {
            this.customWebChromeClient = customWebChromeClient2;
            this.callback = geolocationPermissionsCallback;
            this.origin = str;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            this.callback.invoke(this.origin, true, true);
        }
    }
