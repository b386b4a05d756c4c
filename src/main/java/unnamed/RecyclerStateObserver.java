/*
 * Makes a list's empty state follow its adapter: each adapter data event, whatever its range, goes
 * to onChanged, which asks the CompoundRecyclerView held in target to check its empty state again.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

/**
 * Watches a list's adapter data; {@link #kind} 0: every change makes the CompoundRecyclerView
 * check its empty state again.
 */
public final class RecyclerStateObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Must be a CompoundRecyclerView, because onChanged casts it; any other object throws
     * ClassCastException on the first data change.
     */
    public final Object target;
    public final int kind;

    public RecyclerStateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        ((CompoundRecyclerView) this.target).checkEmptyState();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        // The empty-state check needs no positions, so each range event, including moves, becomes
        // a plain onChanged.
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
