/*
 * Applies ValueAnimator frames in one of two ways chosen by action. Action 0 reads the animated
 * value as a Float lift amount and pushes it into a LiftableDrawable and into the app bar's own
 * drawable u when that one is liftable too. Any other action reads the value as an Integer alpha
 * for a drawable, then invalidates a SlideToActView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.ncorti.slidetoact.SlideToActView;

import java.util.Iterator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the branch in onAnimationUpdate; first and second are cast to different types per
     * branch, so they must match the action given.
     */
    public final int action;
    public final Object second;
    public final Object first;

    public AnimationUpdateListener(int i, Object obj, Object obj2) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.action) {
            case 0:
                AppBarLayout appBarLayout = (AppBarLayout) this.first;
                LiftableDrawable liftableDrawable = (LiftableDrawable) this.second;
                int i2 = AppBarLayout.y;
                float lifted = ((Float) animation.getAnimatedValue()).floatValue();
                liftableDrawable.setLift(lifted);
                Drawable drawable = appBarLayout.u;
                if (drawable instanceof LiftableDrawable) {
                    ((LiftableDrawable) drawable).setLift(lifted);
                }
                Iterator it = appBarLayout.q.iterator();
                // Returns only when q has no entries; otherwise the update ends by throwing what
                // FormatUtils.toException builds from the iterator.
                if (!it.hasNext()) {
                    return;
                }
                throw FormatUtils.toException(it);
            default:
                Drawable drawable2 = (Drawable) this.first;
                View slideToActView = (SlideToActView) this.second;
                drawable2.getClass();
                animation.getClass();
                Object animatedValue = animation.getAnimatedValue();
                animatedValue.getClass();
                // The animator must produce Integer values, or this cast throws
                // ClassCastException.
                drawable2.setAlpha(((Integer) animatedValue).intValue());
                // invalidate schedules a redraw so the new alpha shows on screen.
                slideToActView.invalidate();
                return;
        }
    }
}
