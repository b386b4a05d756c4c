/*
 * Builds the view binding for item_club_follow_card. inflate inflates the card, adds it to the
 * parent only when asked, and then finds the avatar view, the club name view and the score text
 * view, in that order. If all exist, they are wrapped with the root MaterialCardView. The first
 * absent view stops the search and its resource name is reported.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;

import net.obvario.clupy.widget.ClubAvatarView;
import net.obvario.clupy.widget.ClubNameTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClubFollowCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final ClubAvatarView clubAvatarView;
    @NonNull
    public final ClubNameTextView clubNameTextView;
    @NonNull
    public final TextView scoreTextView;
    
    public ClubFollowCardBinding(@NonNull final MaterialCardView rootView, @NonNull final ClubAvatarView clubAvatarView, @NonNull final ClubNameTextView clubNameTextView, @NonNull final TextView scoreTextView) {
        this.rootView = rootView;
        this.clubAvatarView = clubAvatarView;
        this.clubNameTextView = clubNameTextView;
        this.scoreTextView = scoreTextView;
    }
    
    @NonNull
    public static ClubFollowCardBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing false here makes inflate return the card itself; the optional attach is done by
        // hand just below.
        final View root = layoutInflater.inflate(R.layout.item_club_follow_card, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(root);
        }
        // Holds the id currently being sought; each successful lookup advances it, so the error
        // message names the view that was not found.
        int missingId = R.id.club_avatar_imageView;
        final ClubAvatarView clubAvatarView = (ClubAvatarView)ViewBindings.findChildViewById(root, R.id.club_avatar_imageView);
        if (clubAvatarView != null) {
            missingId = R.id.club_name_textView;
            final ClubNameTextView clubNameTextView = (ClubNameTextView)ViewBindings.findChildViewById(root, R.id.club_name_textView);
            if (clubNameTextView != null) {
                missingId = R.id.scoreTextView;
                final TextView scoreTextView = (TextView)ViewBindings.findChildViewById(root, R.id.scoreTextView);
                if (scoreTextView != null) {
                    // The root is cast to MaterialCardView, so the layout's top element must be of
                    // that type.
                    return new ClubFollowCardBinding((MaterialCardView)root, clubAvatarView, clubNameTextView, scoreTextView);
                }
            }
        }
        // When reportMissingView returns, null comes back, and callers must handle the missing
        // binding.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
    
    @Override
    public final View getRoot() {
        // Returns the same card View that was inflated and possibly added to the parent.
        return this.rootView;
    }
}
