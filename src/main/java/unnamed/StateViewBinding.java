/*
 * Binds the state view by looking up its three children by id, in a fixed order. bind either
 * returns a binding holding the root and all three children, or throws, naming the first id it
 * could not find. getRoot returns that root to fulfil the ViewBinding contract.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;

/**
 * The empty/error state view of CompoundRecyclerView (layout_club_state_view): its icon, message
 * and action button.
 */
public final class StateViewBinding implements ViewBinding {
    public final ImageView icon;
    public final LinearLayout rootView;
    public final TextView message;
    public final MaterialButton button;

    public StateViewBinding(ImageView icon, LinearLayout rootView, TextView message, MaterialButton button) {
        this.icon = icon;
        this.rootView = rootView;
        this.message = message;
        this.button = button;
    }

    /**
     * Looks the views up in the action button, image, label order; the first one missing is
     * reported by its resource name.
     */
    public static StateViewBinding bind(View view) {
        // missingId is updated before each lookup, so when a lookup returns null it already holds
        // the id to report at the throw below.
        int missingId = R.id.state_view_action_button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
        if (button != null) {
            missingId = R.id.state_view_image;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (icon != null) {
                missingId = R.id.state_view_label;
                TextView message = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (message != null) {
                    // The root itself is cast to LinearLayout, so a root of another type throws
                    // ClassCastException rather than the missing-view error.
                    return new StateViewBinding(icon, (LinearLayout) view, message, button);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns that id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
