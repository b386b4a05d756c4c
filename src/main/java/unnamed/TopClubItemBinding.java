/*
 * Inflates the top-club list item layout and binds its avatar, club name, points and position
 * views into a holder. Binding also requires a club avatar container and a status image to be
 * present. Neither of those is kept on the holder, so a layout without them fails to bind.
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

public final class TopClubItemBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final ClubAvatarView avatarView;

  public final ClubNameTextView clubNameTextView;

  public final TextViewFont pointsTextView;

  public final TextView positionTextView;

  public TopClubItemBinding(FrameLayout rootView, ClubAvatarView avatarView,
      ClubNameTextView clubNameTextView, TextViewFont pointsTextView,
      TextView positionTextView) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.clubNameTextView = clubNameTextView;
    this.pointsTextView = pointsTextView;
    this.positionTextView = positionTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static TopClubItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with parent used only for layout params and attaches afterwards, so bind always
    // receives the unattached root.
    View root = inflater.inflate(R.layout.item_club_top_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private static TopClubItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, and the first view not found breaks out of the block
    // with id naming it. Views are checked in this fixed order, so for a layout missing both
    // points_textView and statusView the error reports points_textView.
    missingId: {
      id = R.id.avatarView;
      ClubAvatarView avatarView = (ClubAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.club_avatar_container;
      LinearLayout clubAvatarContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clubAvatarContainer == null) {
        break missingId;
      }

      id = R.id.club_name_textView;
      ClubNameTextView clubNameTextView = (ClubNameTextView) ViewBindings.findChildViewById(rootView, id);
      if (clubNameTextView == null) {
        break missingId;
      }

      id = R.id.points_textView;
      TextViewFont pointsTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.position_textView;
      TextView positionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.statusView;
      ImageView statusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Only these five values are stored; the container and status views found above serve only
      // as presence checks.
      return new TopClubItemBinding((FrameLayout) rootView, avatarView, clubNameTextView,
          pointsTextView, positionTextView);
    }
    // Reached only through a break. The message appends the full resource name of the missing id.
    ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources()
            .getResourceName(id)));
    return null;
  }
}
