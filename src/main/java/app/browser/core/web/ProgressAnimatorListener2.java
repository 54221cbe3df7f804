package app.browser.core.web;

import android.animation.ValueAnimator;

class ProgressAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
        final BrowserController browserController;

        ProgressAnimatorListener2(BrowserController browserController) {
            this.browserController = browserController;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int progress = (int) animation.getAnimatedValue();
            browserController.progressBar.setProgress(progress);
            browserController.progress = progress;
        }
    }
