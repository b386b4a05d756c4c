/*
 * View binding that pairs a CoordinatorLayout root with the CompoundRecyclerView it contains, so
 * callers can reach both directly; getRoot returns the coordinator, and both fields are fixed in
 * the constructor.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorRecyclerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final CompoundRecyclerView recyclerView;

    public CoordinatorRecyclerBinding(CoordinatorLayout coordinatorLayout, CompoundRecyclerView compoundRecyclerView) {
        this.rootView = coordinatorLayout;
        this.recyclerView = compoundRecyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
