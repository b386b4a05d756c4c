package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of res/layout/fragment_clupy_followings_wall.xml (a FrameLayout and its list),
 * as ClupyFollowingsWallBinder builds it.
 */
public final class FragmentClupyFollowingsWallBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CompoundRecyclerView recyclerView;

    public FragmentClupyFollowingsWallBinding(FrameLayout rootView, CompoundRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
