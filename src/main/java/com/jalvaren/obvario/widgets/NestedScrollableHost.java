/*
 * FrameLayout wrapper that lets its first child scroll inside ViewPager2 pagers by telling its
 * parents when they may intercept a touch. Each ancestor ViewPager2 whose axis the child can
 * scroll is handled in turn. A down event blocks parent interception. A move past the touch slop
 * either hands the gesture back to the parents or keeps it, depending on the drag's main axis and
 * whether the child can still scroll that way. The event is then passed on to FrameLayout's own
 * interception.
 */
package com.jalvaren.obvario.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorReporter;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Touch position from the last down event, used as the origin for move deltas.
     */
    public float lastTouchX;
    public float lastTouchY;
    public final int touchSlop;

    /**
     * Walks the whole parent chain and collects every ViewPager2 it passes, nearest first. The
     * list is rebuilt on each intercepted event.
     */
    private final List<ViewPager2> getAncestorViewPagers() {
        List pagers = new ArrayList();
        ViewParent parent = this.getParent();
        View parentView = parent instanceof View ? (View) parent : null;

        for (; parentView != null; ) {
            if (parentView instanceof ViewPager2) {
                pagers.add(parentView);
            }
            ViewParent nextParent = parentView.getParent();
            parentView = nextParent instanceof View ? (View) nextParent : null;
        }

        return pagers;
    }

    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    public final boolean canChildScroll(int orientation, float delta) {
        // delta is finger movement, so the scroll direction is its opposite. A drag to the right
        // (positive) checks whether the child can scroll left (direction -1).
        int direction = -((int) Math.signum(delta));
        switch (orientation) {
            case 0:
                View child = this.getChild();
                return child != null ? child.canScrollHorizontally(direction) : false;
            case 1:
                child = this.getChild();
                return child != null ? child.canScrollVertically(direction) : false;
            default:
                // Orientations other than horizontal 0 and vertical 1 are reported and treated as
                // not scrollable.
                ErrorReporter.report("Unknown scroll orientation");
                return false;
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        e.getClass();

        for (ViewPager2 viewPager : this.getAncestorViewPagers()) {
            int orientation = viewPager.getOrientation();
            boolean shouldScroll = this.canChildScroll(orientation, -1.0F);
            // Pagers whose axis the child cannot scroll in either direction are skipped, leaving
            // the gesture to them.
            if ((!shouldScroll) && (!this.canChildScroll(orientation, 1.0F))) {
                continue;
            }

            // On down (action 0), interception is blocked until a move shows where the drag goes.
            // The request travels up the parent chain.
            if (e.getAction() == 0) {
                this.lastTouchX = e.getX();
                this.lastTouchY = e.getY();
                this.getParent().requestDisallowInterceptTouchEvent(true);

            } else if (e.getAction() == 2) {
                float dx = e.getX() - this.lastTouchX;
                float dy = e.getY() - this.lastTouchY;

                boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

                // Movement along the pager's axis is halved, so the drag must lean more than two
                // to one toward that axis to count as along it. For example, a horizontal pager
                // with dx 40 and dy 10 gives 20 and 10, which passes a slop of 16.
                float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);

                int touchSlop = this.touchSlop;
                if (!(scaledDx > (float) touchSlop || scaledDy > (float) touchSlop)) {
                    continue;
                }

                // True when the drag is mainly across the pager's axis, in which case the gesture
                // is given back to the parents.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);

                } else {
                    float scaledDelta = isVpHorizontal ? dx : dy;
                    // Along the pager's axis, the child keeps the drag while it can still scroll
                    // that way. At its edge, the pager may take over.
                    if (this.canChildScroll(orientation, scaledDelta)) {
                        this.getParent().requestDisallowInterceptTouchEvent(true);

                    } else {
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(e);
    }

    public NestedScrollableHost(Context context) {
        super(context);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(this.getContext()).getScaledTouchSlop();
    }
}
