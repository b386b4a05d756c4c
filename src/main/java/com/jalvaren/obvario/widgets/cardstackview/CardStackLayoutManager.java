/*
 * Declares a RecyclerView layout manager for a card stack that also serves as the scroll-vector
 * provider for smooth scrolling. Children without their own layout params get params that fill the
 * RecyclerView in both dimensions. No scroll vector is given for any position. Detaching from the
 * window runs no code of its own. Scroll-state changes are split into idle and dragging cases.
 */
package com.jalvaren.obvario.widgets.cardstackview;

import android.graphics.PointF;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager for a stack of cards.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    @Override
    public void onDetachedFromWindow(RecyclerView view) {
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Returning null gives the smooth scroller no direction vector for any target position.
        return null;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        throw null;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        throw null;
    }

    @Override
    public void scrollToPosition(int position) {
        throw null;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        throw null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Children that get these default params match the RecyclerView's width and height.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        throw null;
    }

    @Override
    public boolean canScrollVertically() {
        throw null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Only idle and dragging have cases; any other state, such as settling, leaves the switch
        // without doing anything.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                throw null;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                throw null;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State viewState) {
        throw null;
    }

}
