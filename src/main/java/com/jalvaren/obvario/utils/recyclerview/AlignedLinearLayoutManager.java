package com.jalvaren.obvario.utils.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.b;

import unnamed.he4;
import unnamed.je4;
import unnamed.oe4;
import unnamed.se4;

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
    public final void Z(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        params.getClass();
        final int position = ((je4) params).a.b();
        super.Z(child);
        // do start and end only for first and last items
        if (position != 0 && position != Q() - 1) {
            return;
        }
        // recyclerView is set in d0 and cleared in e0, so this block is skipped while it is null.
        if (recyclerView != null) {
            if (p == 0) {
                b.N(child);
                getPaddingStart();
                b.N(child);
                Q();
            } else if (p == 1) {
                int clipToPadding = recyclerView.getItemDecorationCount();
                for (int i = 0; i < clipToPadding; i++) {
                    int childCount2 = recyclerView.getItemDecorationCount();
                    if (i < 0 || i >= childCount2) {
                        throw new IndexOutOfBoundsException(i + " is an invalid index for size " + childCount2);
                    }
                    final he4 excludeRect = (he4) recyclerView.p.get(i);
                    excludeRect.getClass();
                }
                b.M(child);
                getPaddingTop();
                b.M(child);
                Q();
            }
        }
    }

    @Override
    public final void d0(RecyclerView view) {
        // Kept so Z can read the RecyclerView's item decorations.
        recyclerView = view;
    }

    @Override
    public final void e0(RecyclerView view) {
        recyclerView = null;
    }

    @Override
    public final void q0(oe4 recycler, se4 state) {
        // With no children yet but items present, position 0 is fetched and passed through Z
        // before the base layout, then given back via recycler.p.
        if (G() == 0 && state.b() > 0) {
            final View view = recycler.k(0);
            // A null from recycler.k(0) fails here rather than inside Z.
            if (view == null) throw new NullPointerException();
            Z(view);
            recycler.p(view);
        }

        super.q0(recycler, state);
    }
}
