/*
 * Routes each frame of a ValueAnimator to one of six update actions, picked by the kind fixed at
 * construction, and casts the stored target to the type that action needs. Kinds 0, 1, 2, 4 and
 * the default read the animated value as a Float and kind 3 reads it as an Integer, so the
 * animator's value type must match the kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Any value other than 0 to 4 falls to the default branch, which scales a TextView.
     */
    public final int kind;
    /**
     * Not checked at construction: a target that does not match the kind fails with
     * ClassCastException on the first frame.
     */
    public final Object target;

    public AnimatorUpdateHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        int index = 0;
        Object obj = this.target;
        switch (i) {
            case 0: {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) obj;
                ArrayList thumbs = slider.k;
                int size = thumbs.size();
                while (index < size) {
                    Object element = thumbs.get(index);
                    index++;
                    SliderThumbDrawable sliderThumbDrawable = (SliderThumbDrawable) element;
                    // Scale stays at 1.2 on every frame; only the value, alpha and eased value
                    // follow the animated fraction.
                    sliderThumbDrawable.scale = 1.2f;
                    sliderThumbDrawable.animatedValue = floatValue;
                    sliderThumbDrawable.animatedAlpha = floatValue;
                    sliderThumbDrawable.easedValue = Easing.cubicBezier(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
                    sliderThumbDrawable.invalidateSelf();
                }
                WeakHashMap weakHashMap = ViewCompatCache.cache;
                // After every element is updated, one redraw of the target is scheduled for the
                // next animation frame.
                slider.postInvalidateOnAnimation();
                return;
            }
            case 1: {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                BottomSheetCallback bottomSheetCallback = ((BottomSheetBehavior) obj).i;
                // Frames arriving while the field read from the behaviour is null are dropped
                // without error.
                if (bottomSheetCallback != null) {
                    bottomSheetCallback.onSlide(floatValue);
                }
                return;
            }
            case 2: {
                // Maps a 0 to 1 fraction onto 0 to 255; the cast truncates, so 0.5 gives 127, not
                // 128.
                int alpha = (int) ((Float) valueAnimator.getAnimatedValue() * 255.0f);
                AlphaTarget alphaTarget = (AlphaTarget) obj;
                alphaTarget.firstView.setAlpha(alpha);
                alphaTarget.secondView.setAlpha(alpha);
                alphaTarget.container.invalidate();
                return;
            }
            // Scrolls horizontally to the animated Integer and keeps the vertical position at 0.
            case 3:
                ((TabLayout) obj).scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
                return;
            case 4:
                ((com.google.android.material.textfield.b) obj).z0.k((Float) valueAnimator.getAnimatedValue());
                return;
            default: {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                TextView textView = (TextView) obj;
                textView.setScaleX(floatValue);
                textView.setScaleY(floatValue);
                return;
            }
        }
    }
}
