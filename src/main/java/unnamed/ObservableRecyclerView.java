/*
 * Keeps one AdapterDataObserver registered on the current adapter, moving it when either the
 * adapter or the observer changes. setObserver and setAdapter each unregister the old pairing
 * first, so they can be called in either order without a stale or double registration.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that keeps one data observer registered on whichever adapter it is given.
 */
public class ObservableRecyclerView extends RecyclerView {
    private AdapterDataObserver observer;

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setObserver(AdapterDataObserver observer) {
        Adapter adapter = getAdapter();
        if (adapter != null && this.observer != null) {
            adapter.unregisterAdapterDataObserver(this.observer);
        }
        // Passing null clears the observer: the old one was already unregistered and nothing new
        // is registered.
        this.observer = observer;
        if (adapter != null && observer != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Read before super.setAdapter, because after it getAdapter returns the new adapter.
        Adapter old = getAdapter();
        if (old != null && this.observer != null) {
            old.unregisterAdapterDataObserver(this.observer);
        }
        super.setAdapter(adapter);
        if (adapter != null && this.observer != null) {
            adapter.registerAdapterDataObserver(this.observer);
        }
    }
}
