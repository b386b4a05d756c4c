/*
 * Inflates the club selection layout and resolves its child views into fields, giving typed access
 * to them. inflate looks up each required view in a fixed order and stops at the first one that is
 * missing, reporting its resource name and returning null. The layout root must be a
 * ConstraintLayout, and a card view must be present even though no field keeps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.ButtonFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClubSelectionFragmentBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView capacityWarningTextView;
    public final TextView chooseClubHintView;
    public final GridLayout clubsGridLayout;
    public final ButtonFont createClubButton;
    public final TextView createNewHintTextView;
    public final FrameLayout divider;

    public ClubSelectionFragmentBinding(
            ConstraintLayout constraintLayout,
            TextView textView,
            TextView textView2,
            GridLayout gridLayout1,
            ButtonFont buttonFont,
            TextView textView3,
            FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.capacityWarningTextView = textView;
        this.chooseClubHintView = textView2;
        this.clubsGridLayout = gridLayout1;
        this.createClubButton = buttonFont;
        this.createNewHintTextView = textView3;
        this.divider = frameLayout;
    }

    public static ClubSelectionFragmentBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            boolean z) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so the cast and the lookups use it. The parent is attached by hand only when z is true,
        // and it must then be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_club_selection, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // i tracks the id being looked up, so the error names the first missing view; if
        // capacity_warning_textView is absent, i still holds that id.
        int i = R.id.capacity_warning_textView;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.capacity_warning_textView);
        if (textView != null) {
            // cardView is only checked for presence; when it is missing, the else branch sets i to
            // its id.
            if (((MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.cardView)) != null) {
                i = R.id.choose_club_hintView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.choose_club_hintView);
                if (textView2 != null) {
                    i = R.id.clubs_gridLayout;
                    GridLayout gridLayout1 = (GridLayout) ViewBindings.findChildViewById(viewInflate, R.id.clubs_gridLayout);
                    if (gridLayout1 != null) {
                        i = R.id.create_club_button;
                        ButtonFont buttonFont = (ButtonFont) ViewBindings.findChildViewById(viewInflate, R.id.create_club_button);
                        if (buttonFont != null) {
                            i = R.id.create_new_hint_textView;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.create_new_hint_textView);
                            if (textView3 != null) {
                                i = R.id.divider;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(viewInflate, R.id.divider);
                                if (frameLayout != null) {
                                    return new ClubSelectionFragmentBinding((ConstraintLayout) viewInflate, textView, textView2, gridLayout1, buttonFont, textView3, frameLayout);
                                }
                            }
                        }
                    }
                }
            } else {
                i = R.id.cardView;
            }
        }
        // Every failed lookup ends here; getResourceName turns the id into a readable name for the
        // message, and then null is returned.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
