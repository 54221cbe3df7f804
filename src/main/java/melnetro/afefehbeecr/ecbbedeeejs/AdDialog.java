package melnetro.afefehbeecr.ecbbedeeejs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import com.browser.app.base.BaseDialog;
import app.shell.core.util.AppHelper;

import app.payload.PayloadDecoder;

public class AdDialog extends BaseDialog {

    private RelativeLayout adContainer;
    private TextView cancelView;
    private TextView confirmView;
    private int width = 0;
    private int height = 300;
    private View rootView;
    protected Context context;


    DialogInterface.OnClickListener positiveListener = null;
    protected Resources resources;

    public AdDialog(Context context) {
        super(context, R.style.fdiddaacean);

        try {
            this.context = context;
            resources = context.getResources();
            Window window = this.getWindow();
            this.width = AppHelper.screenWidth;
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = this.width;
            wl.height = this.height;
            window.setAttributes(wl);
            this.setCanceledOnTouchOutside(false);
            rootView = this.initView(context);
            setCancelable(false);
        } catch (Exception e) {
            ShowCommonMessage(context, e.getLocalizedMessage());
        }

    }
    public static void ShowCommonMessage(Context mContext,String msg)
    {
        if(mContext==null) return;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext)
                .setTitle(PayloadDecoder.decodePayload(""))
                .setMessage(msg);

        DialogInterface.OnClickListener cancelListener = new CancelClickListener();
        alertDialog.setPositiveButton(PayloadDecoder.decodePayload(""), cancelListener);
        AlertDialog mDialog = alertDialog.create();
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.show();

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.addContentView(rootView, new ViewGroup.LayoutParams(width, height));
    }

    @Override
    public void show() {
        Activity activity = (Activity) context;
        if (activity != null) {
            if(activity.isFinishing()){
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }
        }
        super.show();
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    private View initView(Context mContext) {
        this.mContext = mContext;
        View view = View.inflate(mContext, R.layout.jffgecfaehr, null);
        adContainer  = view.findViewById(R.id.rl_content);
        confirmView = view.findViewById(R.id.tv_confirm);
        cancelView = view.findViewById(R.id.tv_cancel);
        confirmView.setOnClickListener(new DialogDismissClickListener(this));
        cancelView.setOnClickListener(new DismissClickListener(this));
        return view;
    }

    public AdDialog setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }


    public void setAd(TTNativeExpressAd ad)
    {
        if(adContainer!=null)
        {
            if(ad!=null)
            {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                adContainer.addView(ad.getExpressAdView());
            }
            else adContainer.setVisibility(View.GONE);

        }

    }
}
