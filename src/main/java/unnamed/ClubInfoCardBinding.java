/*
 * View binding for the club info card layout. inflate builds the view tree, attaches it if asked,
 * and looks up each required child by ID in a fixed order. The first lookup that returns null
 * stops the chain. Because i always holds the ID being looked up, the failure message names
 * exactly that view. A binding is built only when every child is found, and it holds the root card
 * plus the nine children as final fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.widget.ClubAvatarView;
import net.obvario.clupy.widget.ClubNameTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClubInfoCardBinding implements ViewBinding {

    /**
     * The inflated root, cast to a card. getRoot also returns it.
     */
    public final MaterialCardView root;

    public final ClubAvatarView clubAvatarImageView;

    public final ShapeableImageView clubChangeButton;

    public final ShapeableImageView clubEditButton;

    public final TextViewFont clubLevelTextView;

    public final ClubNameTextView clubNameTextView;

    public final ShapeableImageView clubSettingsButton;

    /**
     * A card view, unlike the image buttons around it.
     */
    public final MaterialCardView inboxBadge;

    public final ShapeableImageView inboxImageButton;

    public final ShapeableImageView todoImageButton;

    public ClubInfoCardBinding(MaterialCardView materialCardView, ClubAvatarView clubAvatarView, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, TextViewFont textViewFont, ClubNameTextView clubNameTextView, ShapeableImageView shapeableImageView3, MaterialCardView materialCardView2, ShapeableImageView shapeableImageView4, ShapeableImageView shapeableImageView5) {
        this.root = materialCardView;
        this.clubAvatarImageView = clubAvatarView;
        this.clubChangeButton = shapeableImageView;
        this.clubEditButton = shapeableImageView2;
        this.clubLevelTextView = textViewFont;
        this.clubNameTextView = clubNameTextView;
        this.clubSettingsButton = shapeableImageView3;
        this.inboxBadge = materialCardView2;
        this.inboxImageButton = shapeableImageView4;
        this.todoImageButton = shapeableImageView5;
    }

    public static ClubInfoCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false gives the root layout params from the parent,
        // while z alone decides whether it is added.
        View inflate = layoutInflater.inflate(R.layout.item_club_info_card, viewGroup, false);
        if (z) {
            // The view is added before the lookups, so it stays attached to viewGroup even if a
            // required child turns out to be missing.
            viewGroup.addView(inflate);
        }
        // i is set just before each lookup so the error below reports the ID that failed.
        int i = R.id.club_avatar_imageView;
        ClubAvatarView clubAvatarView = (ClubAvatarView) ViewBindings.findChildViewById(inflate, R.id.club_avatar_imageView);
        if (clubAvatarView != null) {
            i = R.id.clubChangeButton;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.clubChangeButton);
            if (shapeableImageView != null) {
                i = R.id.clubEditButton;
                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.clubEditButton);
                if (shapeableImageView2 != null) {
                    i = R.id.club_level_textView;
                    TextViewFont textViewFont = (TextViewFont) ViewBindings.findChildViewById(inflate, R.id.club_level_textView);
                    if (textViewFont != null) {
                        i = R.id.club_name_textView;
                        ClubNameTextView clubNameTextView = (ClubNameTextView) ViewBindings.findChildViewById(inflate, R.id.club_name_textView);
                        if (clubNameTextView != null) {
                            i = R.id.clubSettingsButton;
                            ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.clubSettingsButton);
                            if (shapeableImageView3 != null) {
                                i = R.id.inboxBadge;
                                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.inboxBadge);
                                if (materialCardView != null) {
                                    i = R.id.inboxImageButton;
                                    ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.inboxImageButton);
                                    if (shapeableImageView4 != null) {
                                        // The root is taken by casting the inflated view, not by
                                        // an ID lookup.
                                        MaterialCardView materialCardView2 = (MaterialCardView) inflate;
                                        i = R.id.todo_imageButton;
                                        ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.todo_imageButton);
                                        if (shapeableImageView5 != null) {
                                            // Arguments follow the constructor order: root card,
                                            // then children, with the second card in the
                                            // inboxBadge slot.
                                            return new ClubInfoCardBinding(materialCardView2, clubAvatarView, shapeableImageView, shapeableImageView2, textViewFont, clubNameTextView, shapeableImageView3, materialCardView, shapeableImageView4, shapeableImageView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns i into a readable
        // resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        // If fail returns normally, the caller receives null instead of a binding.
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
