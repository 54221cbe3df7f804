package melnetro.afefehbeecr.ecbbedeeejs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.shell.core.util.BaseSplashAd;
import app.shell.core.util.AppHelper;
import mobile.browser.app.util.PrefsHelper;
import mobile.browser.app.util.SplashAdLoader;
import mobile.browser.app.util.WindowUtils;
import app.shell.core.util.StatusBarUtils;

import app.payload.PayloadDecoder;

public class SplashActivity extends Activity {
    RelativeLayout adContainer;
    ImageView welcomeImage;
    TextView counterView;
    BaseSplashAd adView;
    Runnable run = new JumpRunnable(this);
    WebView webView;
    FrameLayout lawLayout;
    TextView disagreeButton;
    TextView agreeButton;
    FrameLayout websiteFrame;
    @Override protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true, Color.TRANSPARENT);
        WindowUtils.hideBottomUIMenu(this);
        super.onCreate(savedInstanceState);
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) { finish(); return; }
        setContentView(R.layout.fifafedjebp);
        if (!AppConfig.keepScreenOn) getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        adContainer = findViewById(R.id.rl_add);
        welcomeImage = findViewById(R.id.iv_welcome);
        webView = findViewById(R.id.echagcieebl);
        lawLayout = findViewById(R.id.iv_Law);
        disagreeButton = findViewById(R.id.tv_disagree);
        agreeButton = findViewById(R.id.tv_agree);
        websiteFrame = findViewById(R.id.frmWebsite);
        counterView = findViewById(R.id.counterDown);
        boolean agreed = PrefsHelper.GetConfig(this, PayloadDecoder.decodePayload(""), PayloadDecoder.decodePayload("")).equals(PayloadDecoder.decodePayload(""));
        if (agreed || !AppConfig.dnsTrust) {
            if (lawLayout != null) lawLayout.setVisibility(View.GONE);
            init();
        } else {
            if (counterView != null) counterView.setVisibility(View.GONE);
            if (lawLayout != null) lawLayout.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.tv_disagree).setOnClickListener(new DisagreeClickListener(this));
        findViewById(R.id.tv_agree).setOnClickListener(new PrivacyConfirmClickListener(this));
        findViewById(R.id.iv_welcome).setOnClickListener(new SplashImageClickListener(this, agreed));
        findViewById(R.id.counterDown).setOnClickListener(new SplashImageClickListener(this, agreed));
        findViewById(R.id.linkLaws).setOnClickListener(new SplashLawsClickListener(this));
        findViewById(R.id.linkPrivate).setOnClickListener(new SplashLawsClickListener(this));
        findViewById(R.id.btnCloseWeb).setOnClickListener(new HideViewOnClickListener(this));
        if (!AppConfig.useProxy && ((AppConfig.dnsTrust && agreed) || !AppConfig.dnsTrust)) {
            new SplashCountDownTimer(this, 3000, 1000).start();
        }
        EditText locationText = new EditText(this);
        locationText.setOnTouchListener(new NoOpTouchListener(this));
    }
    final void jumpWithPermission() { jump(); }
    private void init() {
        if ((AppConfig.dnsTrust && !PrefsHelper.GetConfig(this, PayloadDecoder.decodePayload(""), PayloadDecoder.decodePayload("")).equals(PayloadDecoder.decodePayload("")))) {
            Intent intent = new Intent(this, BrowserActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        if (AppConfig.useProxy) {
            adView = new SplashAdLoader(this);
            adView.load(adContainer);
            welcomeImage.postDelayed(run, 3000L);
        }
    }
    final void jump() { AppHelper.goActivity(this, BrowserActivity.class); finish(); }
    @Override protected void onDestroy() { super.onDestroy(); getWindow().getDecorView().setBackground(null); getWindow().setBackgroundDrawable(null); if (welcomeImage != null) { welcomeImage.removeCallbacks(run); AppHelper.releaseImageViewResouce(welcomeImage); } if (adView != null) { adView.destory(); adView = null; } }
    @Override public void onBackPressed() { }
    @Override protected void onPause() { super.onPause(); }
    @Override protected void onStop() { super.onStop(); if (adView != null) adView.onPause(); }
    @Override protected void onResume() { super.onResume(); if (adView != null) adView.onResume(); }
}
