/*
 * Binds an inflated club clan info card. inflate creates the view tree, looks up each required
 * child by ID in a fixed order, and wraps the results in this immutable holder. The donation
 * include is bound inline from its button and text view, while the info-card include is handed to
 * ClanHeaderBinding.bind. Lookups are nested, so the first missing view stops the chain, is
 * reported through ErrorReporter and makes inflate return null. getRoot exposes the inflated
 * FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for item_club_clan_info_card: the donation include, the info-card include and three
 * image buttons.
 */
public final class ClubClanInfoCardBinding implements ViewBinding {
   /**
    * The inflated layout's top view. inflate casts it to FrameLayout, so a layout with any other
    * root type throws ClassCastException there.
    */
   public final FrameLayout root;
   public final DonationIncludeBinding donationInclude;
   public final ClanHeaderBinding infoCard;
   public final AppCompatImageButton logoutButton;
   public final AppCompatImageButton promoteButton;
   public final AppCompatImageButton settingsButton;

   /**
    * Only stores the references and checks none of them; inflate calls it only after every lookup
    * has returned non-null.
    */
   public ClubClanInfoCardBinding(FrameLayout rootView, DonationIncludeBinding donationInclude, ClanHeaderBinding infoCard, AppCompatImageButton logoutButton, AppCompatImageButton promoteButton, AppCompatImageButton settingsButton) {
      this.root = rootView;
      this.donationInclude = donationInclude;
      this.infoCard = infoCard;
      this.logoutButton = logoutButton;
      this.promoteButton = promoteButton;
      this.settingsButton = settingsButton;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   /**
    * Inflates with attachToParent false, then adds the view manually, so the root is always the
    * inflated view. A true flag requires a non-null parent. Returns null after reporting if any
    * required view is missing.
    */
   public static ClubClanInfoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing parent, even with attach false, lets the inflater build layout params for the root
      // from it.
      View rootView = inflater.inflate(R.layout.item_club_clan_info_card, parent, false);
      if (attachToParent) {
         parent.addView(rootView);
      }

      // id is kept at the view currently being looked up, so the final report names the first
      // missing one.
      int id = R.id.include_donation;
      View includeDonation = ViewBindings.findChildViewById(rootView, R.id.include_donation);
      if (includeDonation != null) {
         int childId = R.id.button;
         MaterialButton donationButton = (MaterialButton) ViewBindings.findChildViewById(includeDonation, R.id.button);
         // Missing children of the donation include are reported through the include's own
         // resources and return immediately.
         if (donationButton == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(includeDonation.getResources().getResourceName(childId)));
            return null;
         }
         childId = R.id.textView;
         TextViewFont donationText = (TextViewFont) ViewBindings.findChildViewById(includeDonation, R.id.textView);
         if (donationText == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(includeDonation.getResources().getResourceName(childId)));
            return null;
         }
         // The include's root view is cast to LinearLayout, so that include must keep a
         // LinearLayout root.
         DonationIncludeBinding donationBinding = new DonationIncludeBinding((LinearLayout) includeDonation, donationButton, donationText);
         id = R.id.include_info_card;
         View includeInfoCard = ViewBindings.findChildViewById(rootView, R.id.include_info_card);
         if (includeInfoCard != null) {
            // The info-card children are resolved by ClanHeaderBinding.bind rather than looked up
            // here.
            ClanHeaderBinding infoCardBinding = ClanHeaderBinding.bind(includeInfoCard);
            id = R.id.logoutButton;
            AppCompatImageButton logout = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.logoutButton);
            if (logout != null) {
               id = R.id.promoteButton;
               AppCompatImageButton promote = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.promoteButton);
               if (promote != null) {
                  id = R.id.settingsButton;
                  // For example, if the promote button is absent, the chain falls through with id
                  // set to R.id.promoteButton, and the report below names it.
                  AppCompatImageButton settings = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.settingsButton);
                  if (settings != null) {
                     return new ClubClanInfoCardBinding((FrameLayout) rootView, donationBinding, infoCardBinding, logout, promote, settings);
                  }
               }
            }
         }
      }

      // Only failures of the outer lookups reach here, and the name is resolved through the root
      // view's resources.
      String resourceName = rootView.getResources().getResourceName(id);
      String errorMessage = "Missing required view with ID: ".concat(resourceName);
      ErrorReporter.report(errorMessage);
      return null;
   }
}
