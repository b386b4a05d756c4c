package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import kotlin.math.MathKt;

/**
 * Writes each animated value of a count animation into its text view, as a whole number with
 * English grouping. Once the view is gone the animation is released.
 */
public final class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CountAnimationState state;

    public CountUpdateListener(CountAnimationState state, int kind) {
        // kind is always 0: this listener has one behaviour.
        this.state = state;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        WeakReference<TextView> viewRef = this.state.viewRef;
        TextView textView = viewRef != null ? viewRef.get() : null;
        if (textView == null) {
            animation.cancel();
            this.state.release();
            return;
        }
        float value = (Float) animation.getAnimatedValue();
        textView.setText(FormatUtils.formatNumberEnglish(Integer.valueOf(MathKt.roundToInt(value))));
    }
}
