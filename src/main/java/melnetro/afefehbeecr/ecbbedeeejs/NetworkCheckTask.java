package melnetro.afefehbeecr.ecbbedeeejs;

import android.content.Context;

import app.shell.core.util.AppHelper;
import app.shell.core.util.NetworkState;

import app.payload.PayloadDecoder;

class NetworkCheckTask implements Runnable {

    final BrowserActivity browserActivity;
    final Context context;
    final String url;

    NetworkCheckTask(BrowserActivity activity, Context ctx, String downloadUrl) {
        browserActivity = activity;
        context = ctx;
        url = downloadUrl;
    }

    @Override
    public void run() {
        if (NetworkState.isWifiAvailable(this.context)) {
            String filename = AppHelper.getLocalName(this.url);
            CustomDialog dialog = new CustomDialog(this.context, true);
            dialog.setTitleEx(PayloadDecoder.decodePayload(""));
            dialog.setMessageEx(PayloadDecoder.decodePayload("") + filename + PayloadDecoder.decodePayload("")).setPositiveButton(this.context.getString(R.string.efedgjaeecn), new DownloadConfirmListener(this)).setNegativeButton(this.context.getString(R.string.ddbejbchefm), new CancelDownloadListener(this)).show();
        } else if (NetworkState.isNetworkAvailable(this.context)) {
            try {
                CustomDialog dialog = new CustomDialog(this.context, true);
                dialog.setTitleEx(R.string.fiigifeheaq);
                dialog.setMessageEx(R.string.aebdjdidedb)
                        .setPositiveButton(this.context.getString(R.string.efedgjaeecn), new DownloadConfirmListener(this)).setNegativeButton(this.context.getString(R.string.ddbejbchefm), new CancelDownloadListener(this)).show();
            } catch (Exception e) {

            }
        }
    }
}
