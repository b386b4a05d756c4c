/*
 * Shows or hides a progress indicator, chosen by the action code given at construction. Action 0
 * makes the view visible; any other code hides the current drawable and clears the show start
 * time.
 */
package unnamed;

import android.os.SystemClock;

public final class ProgressBarVisibilityTask implements Runnable {

    public final int action;

    public final ProgressIndicatorBase indicator;

    public ProgressBarVisibilityTask(ProgressIndicatorBase indicator, int i) {
        this.action = i;
        this.indicator = indicator;
    }

    @Override
    public final void run() {
        ProgressIndicatorBase indicator = this.indicator;
        switch (this.action) {
            case 0:
                if (indicator.minHideDelay > 0) {
                    // The start time is only recorded when a positive minimum hide delay exists to
                    // measure against.
                    indicator.lastShowStartTime = SystemClock.uptimeMillis();
                }
                // 0 is View.VISIBLE.
                indicator.setVisibility(0);
                return;
            default:
                ((AnimatedVisibilityDrawable) indicator.getCurrentDrawable()).setVisible(false, false, true);
                // Hide only when neither drawable is still visible.
                if ((indicator.getProgressDrawable() == null || !indicator.getProgressDrawable().isVisible())
                        && (indicator.getIndeterminateDrawable() == null || !indicator.getIndeterminateDrawable().isVisible())) {
                    // 4 is View.INVISIBLE, so the indicator keeps its layout space while hidden.
                    indicator.setVisibility(4);
                }
                // -1 marks that no show is in progress.
                indicator.lastShowStartTime = -1L;
                return;
        }
    }
}
