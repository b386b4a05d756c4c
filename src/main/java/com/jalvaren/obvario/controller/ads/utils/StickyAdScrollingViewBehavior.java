/*
 * Sets a scrolling view's bottom padding to the height of a bottom-pinned ad container minus its
 * remove-ad button, while keeping the standard app bar scrolling. App bar collapse does not enter
 * this padding.
 */
package com.jalvaren.obvario.controller.ads.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.bravito.cloopy.R;

import com.google.android.material.appbar.AppBarLayout;


public final class StickyAdScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    public ViewGroup adContainer;
    public View      removeAdButton;

    public StickyAdScrollingViewBehavior(
            Context context,
            AttributeSet attrs
    ) {
        super(context, attrs);
    }

    public StickyAdScrollingViewBehavior() {
    }

    @Override
    public boolean layoutDependsOn(
        CoordinatorLayout parent,
        View child,
        View dependency
    ) {
        // A dependency counts as the ad container when it is a ViewGroup whose CoordinatorLayout
        // params use bottom gravity.
        boolean isBottomAdContainer;

        if (dependency instanceof ViewGroup) {
            ViewGroup.LayoutParams layoutParams = ((ViewGroup) dependency).getLayoutParams();
            // 80 is Gravity.BOTTOM
            isBottomAdContainer = layoutParams instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) layoutParams).gravity == 80;
        } else {
            isBottomAdContainer = false;
        }

        if (isBottomAdContainer) {
            this.adContainer = (ViewGroup) dependency;
        }

        // App bars are still reported as dependencies, so the superclass keeps positioning the
        // child against them.
        return dependency instanceof AppBarLayout || isBottomAdContainer;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        dependency.getClass();
        super.onDependentViewChanged(parent, child, dependency);
        // Before any bottom container has been recorded, the padding is left untouched and false
        // is returned.
        if (this.adContainer != null) {
            int layoutBottom = adContainer.getHeight();
            View button = this.removeAdButton;
            if (button == null) {
                // The lookup repeats on each change until the button is found; after that the
                // cached view is reused.
                button = adContainer.findViewById(R.id.remove_ad_button_container);
            }
            if (button != null) {
                this.removeAdButton = button;
                // Example: a 100 px container with a 30 px button gives 70 px of bottom padding.
                layoutBottom -= button.getHeight();
            }
            // true is returned only when the padding value actually changes.
            if (child.getPaddingBottom() != layoutBottom) {
                child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), layoutBottom);
                return true;
            }
        }
        return false;

    }
}
