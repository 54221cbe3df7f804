package app.browser.core.web;

import android.animation.ValueAnimator;

class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
        final BrowserController browserController;

        ProgressAnimatorListener(BrowserController browserController) {
            this.browserController = browserController;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // ofInt animators give Integer values, so the cast holds; progress mirrors what the
            // bar shows.
            int progress = (int) animation.getAnimatedValue();
            browserController.progressBar.setProgress(progress);
            browserController.progress = progress;
        }
    }
