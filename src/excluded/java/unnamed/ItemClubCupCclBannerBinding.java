/*
 * View binding for a banner item. inflate finds the image and title children and wraps them with
 * the root FrameLayout; if one is missing, it reports that view's resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.bravito.cloopy.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemClubCupCclBannerBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final ImageView imageView;
   public final TextView titleTextView;

   public ItemClubCupCclBannerBinding(FrameLayout rootView, ImageView imageView, TextView titleTextView) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.titleTextView = titleTextView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ItemClubCupCclBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with false and calling addView afterwards keeps root as the inflated item rather
      // than the parent.
      View root = inflater.inflate(R.layout.item_club_cup_ccl_banner, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id is set before each lookup. A missing title reports the name of R.id.title_textView, and
      // an absent image stops the search at the first step.
      int id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
      if (imageView != null) {
         id = R.id.title_textView;
         TextView title_textView = (TextView) ViewBindings.findChildViewById(root, R.id.title_textView);
         if (title_textView != null) {
            return new ItemClubCupCclBannerBinding((FrameLayout)root, imageView, title_textView);
         }
      }

      String missingId = root.getResources().getResourceName(id);
      Errors.raiseMissing("Missing required view with ID: ".concat(missingId));
      return null;
   }
}
