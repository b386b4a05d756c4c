/*
 * View binding for the empty-cup list item. inflate builds the layout, optionally attaches it to
 * the given parent and looks up the one required create-cup button. It then wraps both views in an
 * instance whose getRoot returns the inflated FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClubCupEmptyBinding implements ViewBinding {
    public final MaterialButton createCupButton;
    public final FrameLayout rootView;

    public ClubCupEmptyBinding(FrameLayout frameLayout, MaterialButton materialButton) {
        this.rootView = frameLayout;
        this.createCupButton = materialButton;
    }

    public static ClubCupEmptyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the inflated view itself is returned; attaching
        // happens explicitly below when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_club_cup_empty_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.create_cup_button);
        // A missing button is reported by resource name and null is returned, so callers must
        // handle a null binding.
        if (materialButton == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.create_cup_button)));
            return null;
        }
        return new ClubCupEmptyBinding((FrameLayout) inflate, materialButton);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
