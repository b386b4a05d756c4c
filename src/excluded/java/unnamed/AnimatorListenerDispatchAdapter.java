/*
 * Forwards an Animator's start or end event to an AnimatedDrawable's registered callbacks, with
 * type choosing the event. Type 0 relays only the start and type 1 relays only the end; for any
 * other type both methods just call the superclass. Before the end event reaches the callbacks,
 * the drawable's own finishing step runs. No callback is called when the list is null or
 * callbacksSuppressed is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

public final class AnimatorListenerDispatchAdapter extends AnimatorListenerAdapter {
    /**
     * 0 relays start, 1 relays end, and any other value makes both overrides plain pass-throughs.
     */
    public final int type;
    public final AnimatedDrawable drawable;

    public AnimatorListenerDispatchAdapter(AnimatedDrawable calendarDelegate, int includeTodayButton) {
        super();
        this.type = includeTodayButton;
        this.drawable = calendarDelegate;
    }

    public void onAnimationEnd(Animator animation) {
        switch (this.type) {
            case 1: {
                super.onAnimationEnd(animation);
                AnimatedDrawable target = this.drawable;
                // The drawable finishes its own animation state before any callback hears about
                // the end.
                AnimatedDrawable.finishAnimation(target);
                ArrayList arrayList = target.callbacks;
                if (arrayList != null && !target.callbacksSuppressed) {
                    // The size is read once before the loop, so a callback added during dispatch
                    // is not called in this pass.
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((AnimatedDrawableCallback) arrayList.get(i)).onAnimationEnd(target);
                    }
                }
                return;
            }
            default: {
                super.onAnimationEnd(animation);
                return;
            }
        }
    }

    public void onAnimationStart(Animator animation) {
        switch (this.type) {
            case 0: {
                super.onAnimationStart(animation);
                AnimatedDrawable target = this.drawable;
                ArrayList arrayList = target.callbacks;
                if (arrayList != null && !target.callbacksSuppressed) {
                    // Same single size read as in the end path: callbacks added while dispatching
                    // wait for the next event.
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((AnimatedDrawableCallback) arrayList.get(i)).onAnimationStart(target);
                    }
                }
                return;
            }
            default: {
                super.onAnimationStart(animation);
                return;
            }
        }
    }
}
