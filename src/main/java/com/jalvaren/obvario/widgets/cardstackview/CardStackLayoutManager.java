package com.jalvaren.obvario.widgets.cardstackview;

import android.graphics.PointF;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b;

import unnamed.CoordinatorLayoutParams;
import unnamed.PointProvider;
import unnamed.ViewRecycler;
import unnamed.ViewState;

/**
 * Layout manager for a stack of cards.
 */
public class CardStackLayoutManager extends b implements PointProvider {

    @Override
    public void e0(RecyclerView view) {
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    @Override
    public int D0(int dx, ViewRecycler recycler, ViewState state) {
        throw null;
    }

    @Override
    public int F0(int dy, ViewRecycler recycler, ViewState state) {
        throw null;
    }

    @Override
    public void E0(int position) {
        throw null;
    }

    @Override
    public void O0(RecyclerView recyclerView, int position) {
        throw null;
    }

    /**
     * Every child gets layout params that fill the parent in both directions, so each card takes
     * the full size of the stack.
     */
    @Override
    public CoordinatorLayoutParams C() {
        return new CoordinatorLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean o() {
        throw null;
    }

    @Override
    public boolean p() {
        throw null;
    }

    @Override
    public void u0(int state) {
        // Only the idle and dragging states have a case; any other state, such as settling,
        // returns without doing anything.
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                throw null;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                throw null;
        }
    }

    @Override
    public void q0(ViewRecycler recycler, ViewState viewState) {
        throw null;
    }

}
