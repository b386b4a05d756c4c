package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * One running count animation (CountAnimation.animateCountTo): the text view it writes to, held
 * weakly, and its animator.
 */
public final class CountAnimationState {
    public WeakReference<TextView> viewRef;
    public ValueAnimator animator;

    /** Stops listening and lets go of the view and the animator. */
    public final void release() {
        ValueAnimator running = this.animator;
        this.animator = null;
        if (running != null) {
            running.removeAllUpdateListeners();
            running.removeAllListeners();
        }
        this.viewRef = null;
    }
}
