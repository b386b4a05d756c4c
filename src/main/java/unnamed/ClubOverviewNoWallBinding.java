/*
 * View binding for the no-wall message item, whose root view is a LinearLayout. create inflates
 * the layout, adds it to the parent when asked, and wraps the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.bravito.cloopy.R;
import androidx.viewbinding.ViewBinding;

public final class ClubOverviewNoWallBinding implements ViewBinding {
    public final LinearLayout root;


    public ClubOverviewNoWallBinding(LinearLayout linearLayout) {
        this.root = linearLayout;
    }


    @Override
    public View getRoot() {
        return this.root;
    }

    public static ClubOverviewNoWallBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes inflate return the item view itself rather than
        // the parent, so the cast to LinearLayout below applies to the item.
        View inflate = layoutInflater.inflate(R.layout.item_club_overview_no_wall_message, viewGroup, false);
        // The caller decides attachment; when z is true the parent must be non-null.
        if (z) {
            viewGroup.addView(inflate);
        }
        if (inflate != null) {
            return new ClubOverviewNoWallBinding((LinearLayout) inflate);
        }
        // A null inflated view is reported through ErrorReporter under the name rootView instead
        // of being wrapped.
        ErrorReporter.throwNullPointer("rootView");
        return null;
    }
}
