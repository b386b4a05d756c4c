/*
 * Listens to an animator on behalf of a CyclingIndicator, and the mode chosen at construction
 * decides which callback does any work. Mode 0 reacts to each repeat by stepping the indicator's
 * color index and flagging the change. Mode 1 reacts to the end by finishing the indicator's cycle
 * and then notifying its listener. Any other mode only runs the base adapter behavior.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    /**
     * Fixed at construction: 0 selects the repeat handling and 1 the end handling.
     */
    public final int mode;
    public final CyclingIndicator indicator;

    public AnimatorCallbackAdapter(CyclingIndicator cyclingIndicator, int i) {
        super();
        this.mode = i;
        this.indicator = cyclingIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                CyclingIndicator current = this.indicator;
                // The cycle is finished before the listener is told, so the listener sees the
                // finished state; a null listener is skipped.
                current.finishCycle();
                IndicatorListener listener = current.listener;
                if (listener != null) {
                    listener.onFinished((IndicatorTarget) current.target);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                CyclingIndicator current = this.indicator;
                // Advance to the next color, wrapping around at the end
                current.colorIndex = (current.colorIndex + 1) % current.spec.colors.length;
                // The flag is raised after the index moves, so a reader of colorChanged finds the
                // new index; with 3 colors, index 2 becomes 0.
                current.colorChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
