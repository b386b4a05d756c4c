/*
 * Makes an AppBarLayout behavior decline every nested scroll and every pre-fling, so scrolling
 * content in the CoordinatorLayout does not move the app bar through this behavior. The
 * context-and-attributes constructor lets a layout attribute name the class.
 */
package com.jalvaren.obvario.widgets.layoutBehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar behavior that never starts nested scrolling.
 */
public class DisableableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public DisableableAppBarLayoutBehavior() {
        super();
    }

    public DisableableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        return false;
    }

    @Override
    public boolean onNestedPreFling(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull View target, float first, float second) {
        // Returning false leaves the fling unconsumed, for the scrolling view to handle.
        return false;
    }
}
