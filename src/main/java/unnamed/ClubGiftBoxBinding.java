/*
 * View binding for the shop gift-box item. inflate builds the card layout and optionally adds it
 * to the parent. It then checks that the daily gift-box container and the gift-box Lottie
 * animation exist before wrapping the root MaterialCardView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.bravito.cloopy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClubGiftBoxBinding implements ViewBinding {
    public final MaterialCardView root;

    public ClubGiftBoxBinding(MaterialCardView materialCardView) {
        this.root = materialCardView;
    }

    public static ClubGiftBoxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_club_shop_gift_box, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being checked, so the report below names the first missing view; neither
        // child is stored, they are only verified.
        int i = R.id.daily_gift_box;
        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.daily_gift_box)) != null) {
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.lottie_gift_box)) != null) {
                return new ClubGiftBoxBinding((MaterialCardView) inflate);
            }
            i = R.id.lottie_gift_box;
        }
        // Reached when either lookup fails: the missing view's resource name is reported and null
        // is returned instead of a binding.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
