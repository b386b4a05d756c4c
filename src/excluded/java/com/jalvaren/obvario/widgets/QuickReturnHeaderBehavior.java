/*
 * Slides a CoordinatorLayout child up out of view once vertical nested scrolling has moved down by
 * more than its height, and slides it back as soon as scrolling turns upward. onStartNestedScroll
 * accepts vertical scrolls only. onNestedScroll keeps a running sum of consumed scroll in totalDy,
 * and isHidden records that the hide has already started.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.QuickReturnHeaderListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class QuickReturnHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * Signed sum of dyConsumed since the scroll direction last changed.
     */
    public int totalDy;
    public boolean isHidden;

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // A change of direction cancels any running animation and restarts the sum, so 40 down
        // then 10 up leaves totalDy at -10 rather than 30.
        if (dyConsumed > 0 && totalDy < 0 || dyConsumed < 0 && totalDy > 0) {
            child.animate().cancel();
            totalDy = 0;
        }
        totalDy += dyConsumed;

        // With a 100 px header, steps of 40, 40 and 30 reach 110 and trigger the hide. The move
        // uses the measured height plus the top margin, so the margin also leaves view.
        if (totalDy > child.getHeight() && child.getVisibility() == View.VISIBLE && !isHidden) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // Set before animating so repeated events don't restart the hide; scrolling back up
            // resets it.
            isHidden = true;
            ViewPropertyAnimator animator = child.animate();

            int topMargin = layoutParams.topMargin;
            ViewPropertyAnimator hideAnimator = animator.translationY(-(child.getMeasuredHeight() + topMargin)).setInterpolator(INTERPOLATOR).setDuration(200L);
            hideAnimator.setListener(new QuickReturnHeaderListener(1, this, child));
            hideAnimator.start();
        } else if (totalDy < 0 && isHidden) {
            isHidden = false;
            child.setVisibility(View.VISIBLE);
            child.animate().translationY(0f).setInterpolator(INTERPOLATOR).setDuration(200L).setListener(null).start();
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // 2 is the vertical scroll axis bit, so nested scrolls that are only horizontal are
        // ignored.
        return (axes & 2) != 0;
    }

    public QuickReturnHeaderBehavior(Context context, AttributeSet attrs) {
    }

    public static final FastOutSlowInInterpolator INTERPOLATOR;

    static {
        INTERPOLATOR = new FastOutSlowInInterpolator();
    }
}
