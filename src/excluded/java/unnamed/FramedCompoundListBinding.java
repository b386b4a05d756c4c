/*
 * Holds a FrameLayout and a CompoundRecyclerView passed in by the caller and keeps both as public
 * final fields, so the list stays reachable directly while the frame serves as the binding root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a frame layout holding a CompoundRecyclerView.
 */
public final class FramedCompoundListBinding implements ViewBinding {
    public final FrameLayout frameRoot;
    public final CompoundRecyclerView recyclerView;

    public FramedCompoundListBinding(FrameLayout frameRoot, CompoundRecyclerView recyclerView) {
        this.frameRoot = frameRoot;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        // Only the frame is returned as the root view; the recycler view is reached through its
        // field.
        return frameRoot;
    }
}
