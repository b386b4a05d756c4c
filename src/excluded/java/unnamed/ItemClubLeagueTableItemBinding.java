/*
 * View binding for one league table row. inflate builds the layout, finds nine required children
 * by id and passes them with the root FrameLayout to the constructor. Each lookup runs only after
 * the previous one succeeded, and the resource name of the first missing view goes into an error
 * report. The fields give callers typed access to the avatar, club name, goal difference, match
 * count, points, position and status views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.widget.ClubAvatarView;
import net.obvario.clupy.widget.ClubNameTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the FrameLayout root; every other field is one child found by id inside it.
 */
public final class ItemClubLeagueTableItemBinding implements ViewBinding {
   public final FrameLayout rootView;
   public final ClubAvatarView avatarView;
   public final LinearLayout clubAvatarContainer;
   public final ClubNameTextView clubNameTextView;
   public final LinearLayout container;
   public final TextViewFont goalDiffTextView;
   public final TextViewFont matchCountTextView;
   public final TextViewFont pointsTextView;
   public final TextView positionTextView;
   public final ImageView statusView;

   /**
    * Stores the given views without checking them; inflate passes only lookups that returned
    * non-null.
    */
   public ItemClubLeagueTableItemBinding(FrameLayout rootView, ClubAvatarView avatarView, LinearLayout clubAvatarContainer, ClubNameTextView clubNameTextView, LinearLayout container, TextViewFont goalDiffTextView, TextViewFont matchCountTextView, TextViewFont pointsTextView, TextView positionTextView, ImageView statusView) {
      this.rootView = rootView;
      this.avatarView = avatarView;
      this.clubAvatarContainer = clubAvatarContainer;
      this.clubNameTextView = clubNameTextView;
      this.container = container;
      this.goalDiffTextView = goalDiffTextView;
      this.matchCountTextView = matchCountTextView;
      this.pointsTextView = pointsTextView;
      this.positionTextView = positionTextView;
      this.statusView = statusView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   /**
    * When attachToParent is true, parent must be non-null because addView is called on it.
    */
   public static ItemClubLeagueTableItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false to inflate and adding the view by hand keeps root as the inflated item
      // rather than the parent, so the FrameLayout cast and the child lookups act on the item
      // itself.
      View root = inflater.inflate(R.layout.item_club_league_table_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // id is updated before each lookup, so after a failure it names the missing view. For
      // example, if the points view is absent, id ends as R.id.points_textView and the position
      // and status views are never searched.
      int id = R.id.avatarView;
      ClubAvatarView avatarView = (ClubAvatarView) ViewBindings.findChildViewById(root, R.id.avatarView);
      // Each check nests the next lookup inside it, so views are found in the order avatar, avatar
      // container, club name, container, goal difference, match count, points, position, status.
      if (avatarView != null) {
         id = R.id.club_avatar_container;
         LinearLayout club_avatar_container = (LinearLayout) ViewBindings.findChildViewById(root, R.id.club_avatar_container);
         if (club_avatar_container != null) {
            id = R.id.club_name_textView;
            ClubNameTextView club_name_textView = (ClubNameTextView) ViewBindings.findChildViewById(root, R.id.club_name_textView);
            if (club_name_textView != null) {
               id = R.id.container;
               LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(root, R.id.container);
               if (container != null) {
                  id = R.id.goal_diff_textView;
                  TextViewFont goal_diff_textView = (TextViewFont) ViewBindings.findChildViewById(root, R.id.goal_diff_textView);
                  if (goal_diff_textView != null) {
                     id = R.id.match_count_textView;
                     TextViewFont match_count_textView = (TextViewFont) ViewBindings.findChildViewById(root, R.id.match_count_textView);
                     if (match_count_textView != null) {
                        id = R.id.points_textView;
                        TextViewFont points_textView = (TextViewFont) ViewBindings.findChildViewById(root, R.id.points_textView);
                        if (points_textView != null) {
                           id = R.id.position_textView;
                           TextView position_textView = (TextView) ViewBindings.findChildViewById(root, R.id.position_textView);
                           if (position_textView != null) {
                              id = R.id.statusView;
                              ImageView statusView = (ImageView) ViewBindings.findChildViewById(root, R.id.statusView);
                              if (statusView != null) {
                                 // Reached only when all nine lookups returned non-null. The root
                                 // is cast to FrameLayout, which the layout's top view must be.
                                 return new ItemClubLeagueTableItemBinding(
                                    (FrameLayout)root,
                                    avatarView,
                                    club_avatar_container,
                                    club_name_textView,
                                    container,
                                    goal_diff_textView,
                                    match_count_textView,
                                    points_textView,
                                    position_textView,
                                    statusView
                                 );
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failed id into its full resource name for the message passed to
      // Errors.raiseMissing.
      String missingId = root.getResources().getResourceName(id);
      Errors.raiseMissing("Missing required view with ID: ".concat(missingId));
      // Callers get null here if Errors.raiseMissing returns.
      return null;
   }
}
