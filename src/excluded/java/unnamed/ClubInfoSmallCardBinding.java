/*
 * Inflates the small club info card layout and resolves its avatar, name and more-button children
 * by ID, holding them beside the card root in final fields. Lookups run in a fixed order and the
 * first absent child ends the search, so a binding is built only when all three exist; getRoot
 * returns the card.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;

import net.obvario.clupy.widget.ClubAvatarView;
import net.obvario.clupy.widget.ClubNameTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClubInfoSmallCardBinding implements ViewBinding {

    public final MaterialCardView rootView;

    public final ClubAvatarView avatarView;

    public final ClubNameTextView nameTextView;

    public final AppCompatImageButton moreButton;

    public ClubInfoSmallCardBinding(MaterialCardView rootView, ClubAvatarView avatarView, ClubNameTextView nameTextView, AppCompatImageButton moreButton) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.nameTextView = nameTextView;
        this.moreButton = moreButton;
    }

    public static ClubInfoSmallCardBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card itself rather than the parent, so the
        // lookups below search the card; attaching is then done by hand only when asked.
        View root = layoutInflater.inflate(R.layout.item_club_info_small_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id holds the ID of the latest lookup, so breaking out of this block leaves the missing
        // view's ID for the message below.
        missingId:
        {
            id = R.id.club_avatar_imageView;
            ClubAvatarView avatarView = (ClubAvatarView) ViewBindings.findChildViewById(root, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.club_name_textView;
            ClubNameTextView nameTextView = (ClubNameTextView) ViewBindings.findChildViewById(root, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.more_button;
            AppCompatImageButton moreButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
            if (moreButton == null) {
                break missingId;
            }

            return new ClubInfoSmallCardBinding((MaterialCardView) root, avatarView, nameTextView, moreButton);
        }
        // Reached only when a lookup returned null; getResourceName turns that ID into its full
        // resource name for the message, and the method then returns null.
        Preconditions.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
