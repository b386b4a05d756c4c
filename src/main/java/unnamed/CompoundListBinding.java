/*
 * A view binding holding two CompoundRecyclerView lists, with primaryList as the root view;
 * secondaryList is reachable only through its field.
 */
package unnamed;

import android.view.View;

import com.jalvaren.obvario.widgets.CompoundRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CompoundListBinding implements ViewBinding {
    public final CompoundRecyclerView primaryList;
    public final CompoundRecyclerView secondaryList;

    public CompoundListBinding(CompoundRecyclerView primaryList, CompoundRecyclerView secondaryList) {
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }

    @Override
    public final View getRoot() {
        return primaryList;
    }
}
