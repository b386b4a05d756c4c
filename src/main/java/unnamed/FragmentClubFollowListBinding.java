/*
 * Holds the follow-list dialog's root, list and title holder in final fields set once by the
 * constructor; getRoot returns the LinearLayout root as the view that the ViewBinding contract
 * gives to callers.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The view binding of res/layout/fragment_club_follow_list.xml (the dialog's title and its list),
 * as ClupyFollowListDialogBinder builds it.
 */
public final class FragmentClubFollowListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CompoundRecyclerView compoundRecyclerView;
    /**
     * The title is kept as a BalloonOverlayHolder rather than a View, so its views are reached
     * through that holder.
     */
    public final BalloonOverlayHolder includeTitle;

    public FragmentClubFollowListBinding(LinearLayout rootView, CompoundRecyclerView compoundRecyclerView, BalloonOverlayHolder includeTitle) {
        this.rootView = rootView;
        this.compoundRecyclerView = compoundRecyclerView;
        this.includeTitle = includeTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
