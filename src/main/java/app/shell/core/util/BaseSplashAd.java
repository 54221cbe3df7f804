package app.shell.core.util;

import android.view.ViewGroup;

/** A splash-screen ad: shown into a container, told of the screen's pause and resume, then destroyed. */
public abstract class BaseSplashAd {
    public abstract void load(ViewGroup container);

    public abstract void destory();

    /** Hooks for ads that play: a still ad has nothing to pause. */
    public void onPause() {
    }

    /**
     * Both hooks are empty here, so a subclass overrides only what it plays.
     */
    public void onResume() {
    }
}
