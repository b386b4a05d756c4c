package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Releases a count animation when it ends or is cancelled. */
public final class CountAnimatorListener extends AnimatorListenerAdapter {
    public final CountAnimationState state;

    public CountAnimatorListener(CountAnimationState state, int kind) {
        // kind is always 0: this listener has one behaviour.
        this.state = state;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        this.state.release();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.state.release();
    }
}
