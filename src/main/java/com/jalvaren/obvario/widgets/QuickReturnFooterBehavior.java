/*
 * Hides a bottom footer by sliding it down once vertical nested scrolling has moved far enough
 * toward the end, and slides it back when scrolling reverses. onNestedScroll keeps a signed
 * running sum in totalDy and calls hide or show. Those set isHiding or isShowing, start a 200 ms
 * animation and attach a QuickReturnFooterListener with mode 0 or 1. FastReturnFooterBehavior
 * reuses the shared interpolator and these fields.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.QuickReturnFooterListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class QuickReturnFooterBehavior extends CoordinatorLayout.Behavior<View> {
    public int totalDy;
    /**
     * These flags stop an animation already in progress from being restarted. This class only ever
     * sets them to true.
     */
    public boolean isShowing;
    public boolean isHiding;

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // A change of direction cancels the running animation and restarts the sum from zero.
        if (dyConsumed > 0 && totalDy < 0 || dyConsumed < 0 && totalDy > 0) {
            child.animate().cancel();
            totalDy = 0;
        }
        totalDy += dyConsumed;
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // A 56 px footer with an 8 px bottom margin hides once the sum passes 64, as with steps of
        // 30, 30 and 10.
        if (totalDy > child.getHeight() + layoutParams.bottomMargin && !this.isHiding) {
            this.hide(child);
        } else if (totalDy < 0 && !this.isShowing) {
            this.show(child);
        }

    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Only an exact vertical axis value starts tracking.
        return axes == 2;
    }

    public final void hide(View footer) {
        this.isHiding = true;
        ViewPropertyAnimator animator = footer.animate();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) footer.getLayoutParams();
        // Moving down by the height plus the bottom margin shifts the footer's whole box, margin
        // included, past its laid-out bottom.
        ViewPropertyAnimator hideAnimator = animator.translationY((float) (footer.getHeight() + layoutParams.bottomMargin)).setInterpolator(INTERPOLATOR).setDuration(200L);
        hideAnimator.setListener(new QuickReturnFooterListener(this, footer, 0));
        hideAnimator.start();
    }

    public final void show(View footer) {
        this.isShowing = true;
        ViewPropertyAnimator animator = footer.animate();
        ViewPropertyAnimator showAnimator = animator.translationY(0.0F).setInterpolator(INTERPOLATOR).setDuration(200L);
        showAnimator.setListener(new QuickReturnFooterListener(this, footer, 1));
        showAnimator.start();
    }

    public static final FastOutSlowInInterpolator INTERPOLATOR;

    static {
        INTERPOLATOR = new FastOutSlowInInterpolator();
    }

    public QuickReturnFooterBehavior(Context context, AttributeSet attrs) {
    }

    public QuickReturnFooterBehavior() {
    }
}
