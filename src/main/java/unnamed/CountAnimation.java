/*
 * Animates a text view's number from the value it last showed to a new one and keeps that value in
 * the view's tag for the next call. A call with a new number cancels any count still running on
 * that view before starting its own, and an unchanged number is just written once.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import app.bravito.cloopy.R;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.math.MathKt;

/**
 * Counts a number shown in a text view up or down to a new value (the club header's coins and
 * gems), and shakes the view when the number changed.
 */
public final class CountAnimation {
    /**
     * The running count per text view, so that a later call can cancel it; weak keys let a dropped
     * view be collected.
     */
    private static final Map<TextView, ValueAnimator> RUNNING_ANIMATORS = new WeakHashMap<>();

    private CountAnimation() {
    }

    public static void animateCountTo(final TextView textView, int to) {
        int from;
        // The tag holds the last target set here; with no Integer tag, the first call counts from
        // the target, so nothing moves.
        Object currentNumber = textView.getTag();
        if (currentNumber instanceof Integer) {
            from = (Integer) currentNumber;
        } else {
            from = to;
        }
        textView.setTag(to);
        // Half a millisecond per unit, held to 500–1000 ms: 100 to 400 gives 300 / 0.5 = 600 ms,
        // while any decrease is negative and becomes 500.
        float duration = (to - from) / 0.5f;
        if (duration < 500.0f) {
            duration = 500.0f;
        }
        if (duration > 1000.0f) {
            duration = 1000.0f;
        }
        final WeakReference<TextView> weakReference = new WeakReference<>(textView);
        long duration2 = (long) duration;
        if (duration2 > 0) {
            long finalDuration = duration2;
            int finalFrom = from;
            float fromFloat = finalFrom;
            float toFloat = to;
            CountAnimationState animationState = new CountAnimationState();
            animationState.viewRef = weakReference;
            if (fromFloat == toFloat) {
                if (weakReference.get() != null) {
                    weakReference.get().setText(FormatUtils.formatNumberEnglish(Integer.valueOf(MathKt.roundToInt(fromFloat))));
                }
                animationState.release();
            } else {
                // Stops an older count so two animators don't write the same view.
                ValueAnimator previous = RUNNING_ANIMATORS.get(textView);
                if (previous != null) {
                    previous.cancel();
                }
                animationState.animator = ValueAnimator.ofFloat(fromFloat, toFloat);
                RUNNING_ANIMATORS.put(textView, animationState.animator);
                animationState.animator.setDuration(finalDuration);
                // A null interpolator makes ValueAnimator run linearly.
                animationState.animator.setInterpolator(null);
                animationState.animator.addUpdateListener(new CountUpdateListener(animationState, 0));
                animationState.animator.addListener(new CountAnimatorListener(animationState, 0));
                animationState.animator.start();
            }
            // The shake plays only when the number changed.
            if (to != finalFrom) {
                textView.startAnimation(AnimationUtils.loadAnimation(textView.getContext(), R.anim.anim_club_assets_shake));

            }
        } else {
            ErrorReporter.report("Duration must be positive value");
        }
    }
}
