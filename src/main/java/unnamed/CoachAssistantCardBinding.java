/*
 * Inflates the coach assistant card layout and binds ten of its views, the aspect-ratio frame root
 * plus nine children, into final fields. inflate looks up eleven children in a fixed order; the
 * coach info container and the management card must be present but are not kept in the binding.
 * The first missing child stops the search and is reported through ErrorReporter by its resource
 * name. getRoot exposes the frame root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalvaren.obvario.widgets.AspectRatioFrameLayout;
import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CoachAssistantCardBinding implements ViewBinding {

    /**
     * The inflated layout root and what getRoot returns; inflate casts to this type, so the
     * layout's top element must be an AspectRatioFrameLayout or the cast throws.
     */
    public final AspectRatioFrameLayout rootView;

    public final TextView contractTextView;

    public final ShapeableImageView coachImageView;

    public final TextView coachNameTextView;

    public final MaterialButton purchaseButton;

    public final LinearLayout contentContainer;

    public final ImageButton helpButton;

    public final LinearLayout noCoachModeView;

    public final TextViewFont recoveryTextView;

    public final TextViewFont scoreTextView;

    /**
     * Parameter order differs from field order: callers pass helpButton first and the root eighth,
     * so arguments must follow this list, not the field declarations.
     */
    public CoachAssistantCardBinding(
            ImageButton helpButton,
            LinearLayout contentContainer,
            LinearLayout noCoachModeView,
            TextView contractTextView,
            TextView coachNameTextView,
            MaterialButton purchaseButton,
            ShapeableImageView coachImageView,
            AspectRatioFrameLayout rootView,
            TextViewFont recoveryTextView,
            TextViewFont scoreTextView) {
        this.rootView = rootView;
        this.contractTextView = contractTextView;
        this.coachImageView = coachImageView;
        this.coachNameTextView = coachNameTextView;
        this.purchaseButton = purchaseButton;
        this.contentContainer = contentContainer;
        this.helpButton = helpButton;
        this.noCoachModeView = noCoachModeView;
        this.recoveryTextView = recoveryTextView;
        this.scoreTextView = scoreTextView;
    }

    public static CoachAssistantCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value as the card root instead of the parent;
        // attaching is then done by hand when asked.
        View root = layoutInflater.inflate(R.layout.item_club_coach_assistant_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id tracks the ID of the current lookup, so breaking out of this block leaves the missing
        // view's ID for the report below.
        missingId:
        {
            id = R.id.coachContractTextView;
            TextView contractTextView = (TextView) ViewBindings.findChildViewById(root, id);
            if (contractTextView == null) {
                break missingId;
            }

            id = R.id.coach_imageView;
            ShapeableImageView coachImageView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (coachImageView == null) {
                break missingId;
            }

            // Required to exist even though the binding keeps no reference to it; a layout without
            // this container fails here.
            id = R.id.coach_info_container;
            LinearLayout coachInfoContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (coachInfoContainer == null) {
                break missingId;
            }

            id = R.id.coach_name_textView;
            TextView coachNameTextView = (TextView) ViewBindings.findChildViewById(root, id);
            if (coachNameTextView == null) {
                break missingId;
            }

            id = R.id.coach_purchase_button;
            MaterialButton purchaseButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (purchaseButton == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.help_button;
            ImageButton helpButton = (ImageButton) ViewBindings.findChildViewById(root, id);
            if (helpButton == null) {
                break missingId;
            }

            // Checked the same way and likewise not stored; its absence alone is enough to fail
            // the whole inflate.
            id = R.id.managementCoachCard;
            MaterialCardView managementCoachCard = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (managementCoachCard == null) {
                break missingId;
            }

            id = R.id.noCoachModeView;
            LinearLayout noCoachModeView = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (noCoachModeView == null) {
                break missingId;
            }

            id = R.id.recoveryTextView;
            TextViewFont recoveryTextView = (TextViewFont) ViewBindings.findChildViewById(root, id);
            if (recoveryTextView == null) {
                break missingId;
            }

            id = R.id.scoreTextView;
            TextViewFont scoreTextView = (TextViewFont) ViewBindings.findChildViewById(root, id);
            if (scoreTextView == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the root cast happens only
            // after every child was found.
            return new CoachAssistantCardBinding(helpButton, contentContainer, noCoachModeView,
                    contractTextView, coachNameTextView, purchaseButton, coachImageView, (AspectRatioFrameLayout) root, recoveryTextView, scoreTextView);
        }
        // Reached only on a missing child; getResourceName gives the full package:id/name form of
        // the ID, and the method then returns null, so callers get a null binding if the report
        // returns normally.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
