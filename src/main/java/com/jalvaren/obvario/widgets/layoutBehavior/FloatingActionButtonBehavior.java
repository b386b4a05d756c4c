/*
 * Coordinates a FloatingActionButton with snackbars and vertical nested scrolling inside a
 * CoordinatorLayout. When a snackbar moves, the button is lifted by the snackbar's visible height
 * and isSnackbarVisible is set; when the snackbar is removed, the button drops back and the flag
 * clears. Each nested scroll step adds dy to scrollOffset. Once the offset passes the button's
 * height plus its bottom margin, hideButton slides the button out, and a negative offset makes
 * showButton slide it back. Scroll handling is skipped while a snackbar is shown, and the isHiding
 * and isShowing flags keep a started animation from being started again.
 */
package com.jalvaren.obvario.widgets.layoutBehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import unnamed.FabVisibilityListener;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * Moves the button above a snackbar, hides it while the content scrolls down and shows it again
 * when the content scrolls back up.
 */
public class FloatingActionButtonBehavior extends CoordinatorLayout.Behavior<FloatingActionButton> {
    /**
     * One interpolator instance is shared by the hide and show animations of every instance of
     * this behavior.
     */
    public static final FastOutSlowInInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    /**
     * Set true when the matching animation starts; the scroll handler does not start that
     * animation again while the flag is true.
     */
    public boolean isShowing;
    public boolean isHiding;
    /**
     * Sum of dy since the scroll direction last reversed; positive means content moved down the
     * list, negative means back up.
     */
    public int scrollOffset;
    public boolean isSnackbarVisible = false;

    /**
     * Context and attrs are ignored; the two-argument signature is the one CoordinatorLayout uses
     * when a layout attribute names the behavior class.
     */
    public FloatingActionButtonBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // Example: a snackbar 144 px tall at rest (translationY 0) gives min(0, -144) = -144,
        // lifting the button 144 px; while it slides in at translationY 144 the result is 0, so
        // the button stays put.
        float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
        child.setTranslationY(translationY);
        isSnackbarVisible = true;
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, @NonNull FloatingActionButton child, View dependency) {
        child.setTranslationY(0);
        isSnackbarVisible = false;
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                       View directTargetChild, View target, int nestedScrollAxes,
                                       int type) {
        // Only an exact vertical axis mask is accepted; a combined horizontal and vertical mask
        // does not match, and then no pre-scroll calls follow.
        return (nestedScrollAxes == View.SCROLL_AXIS_VERTICAL);
    }


    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                                  View target, int dx, int dy, int[] consumed,
                                  int type) {
        // While a snackbar is shown, scrolling neither hides nor shows the button, so it doesn't
        // fight the snackbar-driven translation.
        if (isSnackbarVisible) return;
        // On a direction reversal, the running animation is cancelled and the offset restarts from
        // zero, so the new direction has to travel the full distance on its own; the consumed
        // array is never touched, so the content scrolls normally.
        if ((dy > 0 && scrollOffset < 0) || (dy < 0 && scrollOffset > 0)) {
            child.animate().cancel();
            scrollOffset = 0;
        }

        scrollOffset += dy;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int bottomMargin = lp.bottomMargin;

        // Example: a 56 px button with a 16 px bottom margin hides once the offset exceeds 72; any
        // upward scroll that pushes the offset below zero shows it.
        if (scrollOffset > child.getHeight() + bottomMargin && !isHiding) {
            hideButton(child);
        } else if (scrollOffset < 0 && !isShowing) {
            showButton(child);
        }
    }

    public void hideButton(final FloatingActionButton child) {
        isHiding = true;

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int bottomMargin = lp.bottomMargin;

        // Translates by the button's height plus its bottom margin, which moves it fully below its
        // resting spot, over 200 ms.
        ViewPropertyAnimator animator = child.animate()
                .translationY(child.getHeight() + bottomMargin)
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);

        animator.setListener(new FabVisibilityListener(this, child, 0));

        animator.start();
    }

    /**
     * The argument must be a FloatingActionButton, or the cast for the listener throws
     * ClassCastException; translationY 0 returns the button to its resting spot.
     */
    public void showButton(View child) {
        isShowing = true;

        ViewPropertyAnimator animator = child.animate()
                .translationY(0)
                .setInterpolator(INTERPOLATOR)
                .setDuration(200);

        animator.setListener(new FabVisibilityListener(this, (FloatingActionButton) child, 1));

        animator.start();
    }
}
