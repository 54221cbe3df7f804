package melnetro.afefehbeecr.ecbbedeeejs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.payload.PayloadDecoder;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    static SplashActivity start() { return Robolectric.buildActivity(SplashActivity.class).setup().get(); }

    static void assertWentToBrowser(SplashActivity splash) {
        // getNextStartedActivity removes the intent it returns, so this check works only once per
        // activity.
        assertEquals(BrowserActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void countdownGoesToBrowser() {
        SplashActivity splash = start();
        // At 1.5 s the countdown has not fired yet; 2 s more (3.5 s in all) must be enough for it
        // to open the browser.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertWentToBrowser(splash);
    }

    @Test
    public void agreeStoresConsentAndGoesOn() {
        SplashActivity splash = start();
        splash.findViewById(R.id.tv_agree).performClick();
        String key = PayloadDecoder.decodePayload("");
        assertTrue(splash.getSharedPreferences(splash.getPackageName(), Context.MODE_PRIVATE).contains(key));
        assertWentToBrowser(splash);
    }

    @Test
    public void disagreeShowsTheNotice() {
        SplashActivity splash = start();
        splash.findViewById(R.id.tv_disagree).performClick();
        // Only checks that some toast text appeared, not its wording.
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void lawLinksOpenTheWebFrameAndCloseHidesIt() {
        SplashActivity splash = start();
        // Both links share one frame, so it is closed after each to check the next one opening
        // from hidden.
        for (int link : new int[]{R.id.linkLaws, R.id.linkPrivate}) {
            splash.findViewById(link).performClick();
            assertEquals(View.VISIBLE, splash.websiteFrame.getVisibility());
            assertNotNull(shadowOf(splash.webView).getLastLoadedUrl());
            splash.findViewById(R.id.btnCloseWeb).performClick();
            assertEquals(View.GONE, splash.websiteFrame.getVisibility());
        }
    }

    @Test
    public void tapOnImageOrCounterGoesOn() {
        for (int view : new int[]{R.id.iv_welcome, R.id.counterDown}) {
            // Each view gets a fresh activity, because the first click finishes the splash.
            SplashActivity splash = start();
            splash.findViewById(view).performClick();
            assertWentToBrowser(splash);
        }
    }

    @Test
    public void splashAdShowsThenGoesOn() {
        // This is set before start(), since the ad must already be in rl_add once setup returns.
        AppConfig.useProxy = true;
        SplashActivity splash = start();
        ViewGroup ad = splash.findViewById(R.id.rl_add);
        // "AD" is the text of PlaceholderExpressAd's view.
        assertEquals("AD", ((TextView) ad.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertWentToBrowser(splash);
    }
}
