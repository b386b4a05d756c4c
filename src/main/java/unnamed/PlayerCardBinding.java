/*
 * Inflates the club player card layout and binds its card root plus nineteen children (buttons,
 * labels, images and containers) into final fields. inflate resolves the children in a fixed order
 * and gives up at the first absent one, throwing a NullPointerException that names it by resource
 * name; only a complete tree yields a binding. The root is stored twice, as rootView and root,
 * both pointing at the same card, and getRoot returns rootView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.widget.PlayerAvatarView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PlayerCardBinding implements ViewBinding {

    /**
     * The inflated layout's top element; inflate casts to MaterialCardView, so a layout whose root
     * is another type fails with a ClassCastException.
     */
    public final MaterialCardView rootView;

    /** The root view, under the name the card's holder reads. */
    public final MaterialCardView root;

    public final MaterialButton activateButton;

    public final TextView ageTextView;

    public final TextViewFont avatarBottomBadgeTextView;

    public final Space buttonSpacer;

    public final TextView duplicateBadgeTextView;

    public final ImageView energyLevelImageView;

    public final MaterialButton fireButton;

    public final TextView nameTextView;

    public final TextViewFont overallTextView;

    public final PlayerAvatarView playerAvatarView;

    public final TextViewFont playerStateTextView;

    public final TextView priceOverlayTextView;

    public final TextView priceTextView;

    public final MaterialButton sellButton;

    public final ImageView statusIconImageView;

    public final ImageView topScorerView;

    public final MaterialButton trainButton;

    public final FrameLayout trainButtonContainer;

    public final LinearLayout transferContainer;

    /**
     * Parameter order matches the field declaration order, with root taking no parameter of its
     * own; arguments from inflate must keep this order, since several neighbours share a type and
     * a swap would still compile.
     */
    public PlayerCardBinding(
            MaterialCardView rootView,
            MaterialButton activateButton,
            TextView ageTextView,
            TextViewFont avatarBottomBadgeTextView,
            Space buttonSpacer,
            TextView duplicateBadgeTextView,
            ImageView energyLevelImageView,
            MaterialButton fireButton,
            TextView nameTextView,
            TextViewFont overallTextView,
            PlayerAvatarView playerAvatarView,
            TextViewFont playerStateTextView,
            TextView priceOverlayTextView,
            TextView priceTextView,
            MaterialButton sellButton,
            ImageView statusIconImageView,
            ImageView topScorerView,
            MaterialButton trainButton,
            FrameLayout trainButtonContainer,
            LinearLayout transferContainer) {
        this.rootView = rootView;
        // root aliases rootView rather than holding a separate view, so either field reaches the
        // same card.
        this.root = rootView;
        this.activateButton = activateButton;
        this.ageTextView = ageTextView;
        this.avatarBottomBadgeTextView = avatarBottomBadgeTextView;
        this.buttonSpacer = buttonSpacer;
        this.duplicateBadgeTextView = duplicateBadgeTextView;
        this.energyLevelImageView = energyLevelImageView;
        this.fireButton = fireButton;
        this.nameTextView = nameTextView;
        this.overallTextView = overallTextView;
        this.playerAvatarView = playerAvatarView;
        this.playerStateTextView = playerStateTextView;
        this.priceOverlayTextView = priceOverlayTextView;
        this.priceTextView = priceTextView;
        this.sellButton = sellButton;
        this.statusIconImageView = statusIconImageView;
        this.topScorerView = topScorerView;
        this.trainButton = trainButton;
        this.trainButtonContainer = trainButtonContainer;
        this.transferContainer = transferContainer;
    }

    public static PlayerCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflated card as the return value; with true, inflate would
        // return the parent instead, so attaching is done by hand afterwards.
        View rootView = inflater.inflate(R.layout.item_club_player, parent, false);
        // Attaching happens before any lookup, so on a missing child the card has already been
        // added to the parent when the exception is thrown.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Each step stores its ID in id before the lookup, so breaking out leaves the ID of the
        // first missing view; later views are never checked.
        missingId: {
            id = R.id.activate_button;
            // findChildViewById looks among the root's descendants, and the cast assumes the
            // layout declares this ID on a MaterialButton; a view of another type throws
            // ClassCastException here rather than being reported as missing.
            MaterialButton activateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (activateButton == null) {
                break missingId;
            }

            id = R.id.age_textView;
            TextView ageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ageTextView == null) {
                break missingId;
            }

            id = R.id.avatar_bottom_badge_textView;
            TextViewFont avatarBottomBadgeTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, id);
            if (avatarBottomBadgeTextView == null) {
                break missingId;
            }

            id = R.id.buttonSpacer;
            // Even a plain Space spacer is required; a layout that drops it fails the whole
            // inflate.
            Space buttonSpacer = (Space) ViewBindings.findChildViewById(rootView, id);
            if (buttonSpacer == null) {
                break missingId;
            }

            id = R.id.duplicate_badge_textView;
            TextView duplicateBadgeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duplicateBadgeTextView == null) {
                break missingId;
            }

            id = R.id.energy_level_image_view;
            ImageView energyLevelImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (energyLevelImageView == null) {
                break missingId;
            }

            id = R.id.fireButton;
            MaterialButton fireButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (fireButton == null) {
                break missingId;
            }

            id = R.id.name_textView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.overall_textView;
            TextViewFont overallTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, id);
            if (overallTextView == null) {
                break missingId;
            }

            id = R.id.player_avatar_imageView;
            // PlayerAvatarView is a custom widget, so the layout must use that class (or a
            // subclass) at this ID for the cast to succeed.
            PlayerAvatarView playerAvatarView = (PlayerAvatarView) ViewBindings.findChildViewById(rootView, id);
            if (playerAvatarView == null) {
                break missingId;
            }

            id = R.id.player_state_textView;
            TextViewFont playerStateTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, id);
            if (playerStateTextView == null) {
                break missingId;
            }

            id = R.id.priceOverlayTextView;
            TextView priceOverlayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceOverlayTextView == null) {
                break missingId;
            }

            id = R.id.price_textView;
            TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.sellButton;
            MaterialButton sellButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (sellButton == null) {
                break missingId;
            }

            id = R.id.statusIconImageView;
            ImageView statusIconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusIconImageView == null) {
                break missingId;
            }

            id = R.id.topScorerView;
            ImageView topScorerView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (topScorerView == null) {
                break missingId;
            }

            id = R.id.train_button;
            MaterialButton trainButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (trainButton == null) {
                break missingId;
            }

            id = R.id.train_button_container;
            // Both the train button and this container are required, each under its own ID.
            FrameLayout trainButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (trainButtonContainer == null) {
                break missingId;
            }

            id = R.id.transfer_container;
            LinearLayout transferContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (transferContainer == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded, so every field of the binding is
            // non-null.
            return new PlayerCardBinding((MaterialCardView) rootView, activateButton, ageTextView,
                    avatarBottomBadgeTextView, buttonSpacer, duplicateBadgeTextView,
                    energyLevelImageView, fireButton, nameTextView, overallTextView,
                    playerAvatarView, playerStateTextView, priceOverlayTextView, priceTextView,
                    sellButton, statusIconImageView, topScorerView, trainButton,
                    trainButtonContainer, transferContainer);
        }
        // Worked case: if the layout lacks topScorerView, id still holds R.id.topScorerView,
        // getResourceName turns it into a name ending in id/topScorerView, and the message reads
        // Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is an exception, not a null return, so callers never receive a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Returns rootView, which is the same object as root.
        return rootView;
    }

}
