/*
 * View binding for a shop airdrop item. inflate checks that the gift box layout and its Lottie
 * animation view exist but keeps only the MaterialCardView root, and a missing child is reported
 * by its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.bravito.cloopy.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemClubShopAirdropBinding implements ViewBinding {
   public final MaterialCardView rootView;

   public ItemClubShopAirdropBinding(MaterialCardView root) {
      this.rootView = root;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ItemClubShopAirdropBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false and adding the view to parent by hand keeps root as the inflated
      // item, not the parent.
      View root = inflater.inflate(R.layout.item_club_shop_airdrop, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id tracks the current lookup, so the error names the first missing child, such as
      // lottie_gift_box when only the animation view is absent.
      int id = R.id.daily_gift_box;
      LinearLayout card = (LinearLayout) ViewBindings.findChildViewById(root, R.id.daily_gift_box);
      if (card != null) {
         id = R.id.lottie_gift_box;
         LottieAnimationView lottie_gift_box = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_gift_box);
         if (lottie_gift_box != null) {
            return new ItemClubShopAirdropBinding((MaterialCardView)root);
         }
      }

      String missingId = root.getResources().getResourceName(id);
      ErrorReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
