/*
 * View binding that pairs a FrameLayout root with one CompoundRecyclerView child. getRoot returns
 * the frame layout, which callers attach as the view for this layout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CompoundRecyclerViewBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CompoundRecyclerView widgetRecyclerView;

    public CompoundRecyclerViewBinding(FrameLayout frameLayout, CompoundRecyclerView compoundRecyclerView) {
        this.rootView = frameLayout;
        this.widgetRecyclerView = compoundRecyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
