package com.jalvaren.obvario.utils.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class AlignedLinearLayoutManager extends LinearLayoutManager {
    public RecyclerView recyclerView;

    protected AlignedLinearLayoutManager() {
        super(null);
    }

    /**
     * The child is measured as usual first; the rest runs only for the first and last adapter
     * positions.
     */
    @Override
    public final void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        params.getClass();
        final int position = ((RecyclerView.LayoutParams) params).getViewLayoutPosition();
        super.measureChildWithMargins(child, widthUsed, heightUsed);
        // do start and end only for first and last items
        if (position != 0 && position != getItemCount() - 1) {
            return;
        }
        // recyclerView is set in onAttachedToWindow and cleared in onDetachedFromWindow, so this block is skipped while it is null.
        if (recyclerView != null) {
            if (getOrientation() == 0) {
                getDecoratedMeasuredWidth(child);
                getPaddingStart();
                getDecoratedMeasuredWidth(child);
                getItemCount();
            } else if (getOrientation() == 1) {
                int clipToPadding = recyclerView.getItemDecorationCount();
                for (int i = 0; i < clipToPadding; i++) {
                    int childCount2 = recyclerView.getItemDecorationCount();
                    if (i < 0 || i >= childCount2) {
                        throw new IndexOutOfBoundsException(i + " is an invalid index for size " + childCount2);
                    }
                    final RecyclerView.ItemDecoration excludeRect = recyclerView.getItemDecorationAt(i);
                    excludeRect.getClass();
                }
                getDecoratedMeasuredHeight(child);
                getPaddingTop();
                getDecoratedMeasuredHeight(child);
                getItemCount();
            }
        }
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        // Kept so measureChildWithMargins can read the RecyclerView's item decorations.
        recyclerView = view;
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView view) {
        recyclerView = null;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no children yet but items present, position 0 is fetched and passed through measureChildWithMargins
        // before the base layout, then given back via recycler.recycleView.
        if (getChildCount() == 0 && state.getItemCount() > 0) {
            final View view = recycler.getViewForPosition(0);
            // A null from recycler.getViewForPosition(0) fails here rather than inside measureChildWithMargins.
            if (view == null) throw new NullPointerException();
            measureChildWithMargins(view, 0, 0);
            recycler.recycleView(view);
        }

        super.onLayoutChildren(recycler, state);
    }
}
