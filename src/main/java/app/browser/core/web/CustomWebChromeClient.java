package app.browser.core.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import melnetro.afefehbeecr.ecbbedeeejs.R;
import melnetro.afefehbeecr.ecbbedeeejs.CustomDialog;
import com.app.browser.event.EventDispatcher;
import app.shell.core.util.Event;
import melnetro.afefehbeecr.ecbbedeeejs.BrowserActivity;
import melnetro.afefehbeecr.ecbbedeeejs.App;
import melnetro.afefehbeecr.ecbbedeeejs.AppConfig;
import com.app.browser.util.DisplayUtil;

import app.payload.PayloadDecoder;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

class CustomWebChromeClient extends WebChromeClient {

    final BrowserController browserController;

    List<Pair<Integer, Integer>> pairs = new ArrayList<>();

    CustomWebChromeClient(BrowserController browserController) {
        this.browserController = browserController;
    }

    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                new CustomDialog(browserController.context).setTitleEx(browserController.context.getString(R.string.dialog_tip_title))
                        .setMessageEx(request.getOrigin() + " 请求使用以下权限：\n" + TextUtils.join("\n", request.getResources()))
                        .setPositiveButton(browserController.context.getString(R.string.dialog_ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request.grant(request.getResources());
                            }
                        })
                        .setNegativeButton(browserController.context.getString(R.string.dialog_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                request.deny();
                            }
                        })
                        .show();
            } catch (Exception e) {
                request.deny();
            }
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            new CustomDialog(browserController.context).setTitleEx(browserController.context.getString(R.string.dialog_tip_title))
                    .setMessageEx(message)
                    .setPositiveButton(browserController.context.getString(R.string.dialog_ok), new JsConfirmListener(this, result))
                    .setNegativeButton(browserController.context.getString(R.string.dialog_cancel), new JsCancelListener(this, result))
                    .show();
        } catch (Exception e) {
            result.cancel();
        }
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
        try {
            new CustomDialog(browserController.context).setTitleEx(browserController.context.getString(R.string.dialog_tip_title))
                    .setMessageEx(PayloadDecoder.decodePayload("") + new URL(browserController.webView.getUrl()).getHost() + PayloadDecoder.decodePayload(""))
                    .setPositiveButton(PayloadDecoder.decodePayload(""), new GeolocationClickListener(this, callback, origin))
                    .setNegativeButton(PayloadDecoder.decodePayload(""), new NoOpDialogListener(this))
                    .show();
        } catch (Exception e) {
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        new CustomDialog(browserController.context)
                .setTitleEx(browserController.context.getString(R.string.dialog_confirm_title))
                .setMessageEx(message)
                .setTitleIcon(R.drawable.ic_dialog_confirm)
                .setPositiveButton(browserController.context.getString(R.string.dialog_ok), new JsConfirmListener(this, result))
                .setNegativeButton(browserController.context.getString(R.string.dialog_cancel), new JsCancelListener(this, result))
                .show();
        return true;  // 返回true将由本应用处理
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // 进入全屏的时候
        EventDispatcher.sendEvent(new Event<>(App.fullScreenEvent));
        showVideoFullScreen(view, callback);
        super.onShowCustomView(view, callback);
    }

    private void showVideoFullScreen(View view, IX5WebChromeClient.CustomViewCallback callback) {
        App.isDebug = true;
        ((Activity) browserController.context).setRequestedOrientation(App.autoRotate ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        if (browserController.context instanceof BrowserActivity) {
            ((BrowserActivity) browserController.context).showFullScreen(true);
        }
        if (AppConfig.skipCustomView) {
            callback.onCustomViewHidden();
        } else {
            browserController.webView.setVisibility(View.GONE);
            // 已有全屏视图时直接结束本次请求
            if (browserController.customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            if (view.getParent() != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            browserController.customView = view;

            ViewGroup decorView = (ViewGroup) ((Activity) browserController.context).getWindow().getDecorView();
            decorView.addView(browserController.customView, lp);
            browserController.customViewCallback = callback;
        }
        if (AppConfig.showOrientationButton) {
            exitButton = new Button(browserController.context);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(DisplayUtil.dp2px(browserController.context, 105), DisplayUtil.dp2px(browserController.context, 35));
            marginLayoutParams.setMargins(0, DisplayUtil.dp2px(browserController.context, 35), 0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(marginLayoutParams);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            exitButton.setText(PayloadDecoder.decodePayload(""));
            exitButton.setLayoutParams(params);
            ViewGroup viewGroup = (ViewGroup) ((Activity) browserController.context).getWindow().getDecorView();
            viewGroup.addView(exitButton);
            exitButton.setOnClickListener(new FullscreenExitListener(this));
            exitButton.setText(browserController.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? PayloadDecoder.decodePayload("") : PayloadDecoder.decodePayload(""));
            exitButton.setVisibility(View.VISIBLE);
            exitButton.bringToFront();
            new OrientationCountDown(this, 60000L, 1000L).start();
        }
    }

    Button exitButton;

    @Override
    public void onHideCustomView() {
        if (AppConfig.skipCustomView) {
            ((Activity) browserController.context).setRequestedOrientation(AppConfig.portraitOnExit ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (browserController.context instanceof BrowserActivity) {
                ((BrowserActivity) browserController.context).showFullScreen(false);
            }
        } else {
            if (browserController.customView == null) {
                return;
            }
            ((Activity) browserController.context).setRequestedOrientation(AppConfig.portraitOnExit ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            browserController.customView.setVisibility(View.GONE);

            ViewGroup decorView = (ViewGroup) ((Activity) browserController.context).getWindow().getDecorView();
            decorView.removeView(browserController.customView);
            browserController.customView = null;
            browserController.customViewCallback.onCustomViewHidden();

            browserController.webView.setVisibility(View.VISIBLE);
            if (browserController.context instanceof BrowserActivity) {
                ((BrowserActivity) browserController.context).showFullScreen(false);
            }
        }
        if (exitButton != null) {
            ViewGroup viewGroup = (ViewGroup) ((Activity) browserController.context).getWindow().getDecorView();
            viewGroup.removeView(exitButton);
            exitButton = null;
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (browserController.progress >= 95 && newProgress >= 40) {
            browserController.anim(browserController.progress, 100, 100);
        }
        if (newProgress >= 40 && browserController.progressBar.getVisibility() == View.VISIBLE) {
            browserController.progressBar.setVisibility(View.GONE);
        }
        if (newProgress >= 60 && browserController.webView.getVisibility() != View.VISIBLE) {
            browserController.webView.setVisibility(View.VISIBLE);
        }

        super.onProgressChanged(view, newProgress);

    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        ((BrowserActivity) browserController.context).uploadCallback = uploadMsg;
        ((BrowserActivity) browserController.context).openImageChooserActivity();
    }

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
        ((BrowserActivity) browserController.context).uploadCallback = uploadMsg;
        ((BrowserActivity) browserController.context).openImageChooserActivity();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        ((BrowserActivity) browserController.context).uploadCallback = uploadMsg;
        ((BrowserActivity) browserController.context).openImageChooserActivity();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        ((BrowserActivity) browserController.context).filePathCallback = filePathCallback;
        ((BrowserActivity) browserController.context).openImageChooserActivity();
        return true;
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (browserController.videoLoadingView == null) {
            LayoutInflater inflater = LayoutInflater.from(browserController.context);
            browserController.videoLoadingView = inflater.inflate(R.layout.layout_video_loading, null);
        }
        return browserController.videoLoadingView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        browserController.addHistory(view, title);
        browserController.currentTitle = title;
        if (browserController.webPage != null) {
            browserController.webPage.onReceivedTitle(browserController.currentTitle);
        }
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(webView, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(webView, url, precomposed);
    }

}
