/*
 * Builds the view binding for item_club_clan_facility_summarized. inflate inflates the layout
 * without attaching it, adds it to the parent on request, then looks up the image view and the two
 * text views by id, in that order. When all three exist, they are wrapped together with the root
 * LinearLayout. Otherwise the first missing one is reported by resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bravito.cloopy.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClubClanFacilityItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView statusTextView;
    
    public ClubClanFacilityItemBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView imageView, @NonNull final TextView nameTextView, @NonNull final TextView statusTextView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.statusTextView = statusTextView;
    }
    
    @NonNull
    public static ClubClanFacilityItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent, and
        // adding it by hand below keeps that.
        final View root = layoutInflater.inflate(R.layout.item_club_clan_facility_summarized, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true, despite its annotation.
            viewGroup.addView(root);
        }
        // missingId moves ahead before each lookup, so on failure it names exactly the view that
        // was absent.
        int missingId = R.id.imageView;
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            missingId = R.id.nameTextView;
            final TextView nameTextView = (TextView)ViewBindings.findChildViewById(root, R.id.nameTextView);
            if (nameTextView != null) {
                missingId = R.id.statusTextView;
                final TextView statusTextView = (TextView)ViewBindings.findChildViewById(root, R.id.statusTextView);
                if (statusTextView != null) {
                    // The cast requires the layout's top element to be a LinearLayout.
                    return new ClubClanFacilityItemBinding((LinearLayout)root, imageView, nameTextView, statusTextView);
                }
            }
        }
        // If the reporter returns normally, inflate yields null, so callers must cope with no
        // binding.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
