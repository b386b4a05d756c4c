/*
 * Variant of the quick-return footer that reacts only to touch-driven vertical scrolling. It uses
 * a fixed 20 px threshold instead of the footer's height and reuses the parent's hide, show and
 * flags.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FastReturnFooterBehavior extends QuickReturnFooterBehavior {
    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        target.getClass();
        consumed.getClass();
        // Type 0 is touch scrolling, so fling-driven nested scroll events are ignored.
        if (type == 0) {
            if (dyConsumed > 0 && this.totalDy < 0 || dyConsumed < 0 && this.totalDy > 0) {
                child.animate().cancel();
                this.totalDy = 0;
            }
            this.totalDy = totalDy + dyConsumed;
            // Three 8 px steps reach 24 and hide the footer. After a reversal, 21 px of upward
            // scroll shows it again.
            if (totalDy > 20 && !this.isHiding) {
                this.hide(child);
            } else if (totalDy < -20 && !this.isShowing) {
                this.show(child);
            }
        }

    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        directTargetChild.getClass();
        target.getClass();
        // Unlike the parent, this requires exactly the vertical axis and a scroll started by
        // touch.
        return axes == 2 && type == 0;
    }

    public FastReturnFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FastReturnFooterBehavior() {
    }
}
