package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The views of CompoundRecyclerView's own layout (widget_compound_recycler_view): the swipe refresh
 * layout, the top progress bar and the state view stub. {@link #kind} tells which layout's views
 * an instance holds (7: the compound list).
 */
public final class LayoutBinding implements ViewBinding {
    public final View rootView;
    public final View refreshView;
    public final View progressView;
    public final View stubView;
    public final int kind;

    public LayoutBinding(View rootView, View refreshView, View progressView, View stubView, int kind) {
        this.rootView = rootView;
        this.refreshView = refreshView;
        this.progressView = progressView;
        this.stubView = stubView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
