/*
 * One update listener serves many SlideToActView animations, with animationType picking what each
 * animation frame drives. Most cases cast the animated value to Integer, store it in one of the
 * view's fields A, e, g or z, and redraw. Types 2, 5, 6 and 7 hand the animator to static helpers
 * on the view. Types 3 and 8 behave the same, as do 1 and 9 apart from case 1 clearing D. Any
 * other type ignores the animated value and sets D and A from y once.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ncorti.slidetoact.SlideToActView;

public final class SlideToActAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int animationType;

    public final SlideToActView view;

    public SlideToActAnimatorListener(SlideToActView slideToActView, int i) {
        this.animationType = i;
        this.view = slideToActView;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SlideToActView slideToActView = this.view;
        switch (this.animationType) {
            // The Integer cast requires an animator producing int values; any other value type
            // throws ClassCastException.
            case 0 :
                int i = SlideToActView.e0;
                Object animatedValue = valueAnimator.getAnimatedValue();
                slideToActView.A = ((Integer) animatedValue).intValue();
                slideToActView.invalidate();
                return;
            case 1 :
                int i2 = SlideToActView.e0;
                // Clearing D lets the default case copy y into A again on a later frame.
                slideToActView.D = false;
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                slideToActView.e = ((Integer) animatedValue2).intValue();
                // Writing e refreshes the outline as well as the drawing, unlike the cases that
                // write A, g or z.
                slideToActView.invalidateOutline();
                slideToActView.invalidate();
                return;
            case 2 :
                SlideToActView.b(slideToActView, valueAnimator);
                return;
            case 3 :
                int i3 = SlideToActView.e0;
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                slideToActView.g = ((Integer) animatedValue3).intValue();
                slideToActView.invalidate();
                return;
            case 4 :
                int i4 = SlideToActView.e0;
                Object animatedValue4 = valueAnimator.getAnimatedValue();
                slideToActView.z = ((Integer) animatedValue4).intValue();
                slideToActView.invalidate();
                return;
            case 5 :
                SlideToActView.c(slideToActView, valueAnimator);
                return;
            case 6 :
                SlideToActView.a(slideToActView, valueAnimator);
                return;
            case 7 :
                SlideToActView.d(slideToActView, valueAnimator);
                return;
            case 8 :
                int i5 = SlideToActView.e0;
                Object animatedValue5 = valueAnimator.getAnimatedValue();
                slideToActView.g = ((Integer) animatedValue5).intValue();
                slideToActView.invalidate();
                return;
            case 9 :
                int i6 = SlideToActView.e0;
                Object animatedValue6 = valueAnimator.getAnimatedValue();
                slideToActView.e = ((Integer) animatedValue6).intValue();
                slideToActView.invalidateOutline();
                slideToActView.invalidate();
                return;
            // Guarded by D, so the copy of y into A happens at most once until case 1 clears D.
            default:
                int i7 = SlideToActView.e0;
                if (!slideToActView.D) {
                    slideToActView.D = true;
                    slideToActView.A = slideToActView.y;
                    return;
                }
                return;
        }

    }
}
