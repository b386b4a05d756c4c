/*
 * ScrollingViewBehavior that first lets the standard positioning run. It then sets the child's
 * bottom padding to the part of the app bar's scroll range that is still showing, and requests a
 * layout when that changes.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    public AppBarLayout appBarLayout;

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        dependency.getClass();
        // The first dependency is cached and cast to AppBarLayout, and later calls reuse it.
        if (appBarLayout == null) {
            this.appBarLayout = (AppBarLayout) dependency;
        }

        super.onDependentViewChanged(parent, child, dependency);
        final AppBarLayout appBarLayout = this.appBarLayout;
        appBarLayout.getClass();
        final int headerExpandedHeight = appBarLayout.getTotalScrollRange();
        // A scroll range of 200 and a top of -50 give padding 150. Fully collapsed, with top at
        // -200, the padding is 0.
        final int totalHeight = headerExpandedHeight + appBarLayout.getTop();
        final boolean shouldUpdate = totalHeight != child.getPaddingBottom();
        // Returns true only when the padding changed, telling CoordinatorLayout the child was
        // updated. The superclass's result is not used.
        if (shouldUpdate) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), totalHeight);
            child.requestLayout();
            return true;
        } else {
            return false;
        }
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixScrollingFooterBehavior() {
    }
}
