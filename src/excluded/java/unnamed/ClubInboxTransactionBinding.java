/*
 * Builds typed references to the views of the club inbox transaction item layout. The static
 * create method inflates the layout, may attach it to a parent, and then looks up each required
 * child by id in a fixed order. It stops at the first missing view and reports that view's
 * resource name through ErrorReporter.throwNpe. The constructor only stores the references it
 * receives, and getRoot hands back the card that create inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;

import net.obvario.clupy.widget.ClubAvatarView;
import net.obvario.clupy.widget.PlayerAvatarView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_club_inbox_transaction; the card is the root, and every field is a child view
 * that must exist.
 */
public final class ClubInboxTransactionBinding implements ViewBinding {
    /**
     * The card is not looked up by id: create passes in the inflated root itself, cast to
     * MaterialCardView.
     */
    public final MaterialCardView card;
    public final ClubAvatarView clubAvatar;
    public final ConstraintLayout clubContainer;
    public final TextView clubInfo;
    public final TextView clubName;
    public final TextView description;
    public final PlayerAvatarView playerAvatar;
    public final ConstraintLayout playerContainer;
    public final TextView playerName;
    public final TextView playerStats;
    public final LinearLayout statesContainer;
    public final TextView time;
    public final Space timeTopSpace;
    public final TextView title;

    /**
     * Each argument is stored as given, with no null checks. create passes the views by position
     * in this same order, so a change to the parameter order must be matched in that call.
     */
    public ClubInboxTransactionBinding(MaterialCardView materialCardView, ClubAvatarView clubAvatar, ConstraintLayout constraintLayout, TextView clubInfo, TextView clubName, TextView description, PlayerAvatarView playerAvatar, ConstraintLayout constraintLayout2, TextView playerName, TextView playerStats, LinearLayout linearLayout, TextView time, Space space, TextView title) {
        this.card = materialCardView;
        this.clubAvatar = clubAvatar;
        this.clubContainer = constraintLayout;
        this.clubInfo = clubInfo;
        this.clubName = clubName;
        this.description = description;
        this.playerAvatar = playerAvatar;
        this.playerContainer = constraintLayout2;
        this.playerName = playerName;
        this.playerStats = playerStats;
        this.statesContainer = linearLayout;
        this.time = time;
        this.timeTopSpace = space;
        this.title = title;
    }


    /**
     * getRoot returns the card, which is the whole inflated item and not one of its children.
     */
    @Override
    public View getRoot() {
        return this.card;
    }

    /**
     * Inflates without attaching, so viewGroup only supplies layout params; it is attached only
     * when z is true, and viewGroup must then be non-null.
     */
    public static ClubInboxTransactionBinding create(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot set to false, inflate returns the layout's own root rather than
        // viewGroup. The child lookups and the MaterialCardView cast below depend on that.
        View inflate = layoutInflater.inflate(R.layout.item_club_inbox_transaction, viewGroup, false);
        // When z is false, the caller must attach the returned root itself, for example when a
        // list adapter adds it later.
        if (z) {
            // The view is added only after inflation, so inflate still refers to the item root and
            // not to viewGroup.
            viewGroup.addView(inflate);
        }
        // i2 always holds the id currently being looked up, so when a lookup fails the error names
        // exactly the first missing view.
        int i2 = R.id.clubAvatarView;
        // findChildViewById returns null when no descendant has the id, and that sends control to
        // the error report. If a view with the id exists but has another class, the cast throws
        // ClassCastException instead.
        ClubAvatarView clubAvatarView = (ClubAvatarView) ViewBindings.findChildViewById(inflate, R.id.clubAvatarView);
        if (clubAvatarView != null) {
            // i2 is set just before each lookup. So if, say, the container is missing after the
            // avatar was found, the message names clubContainer and not clubAvatarView.
            i2 = R.id.clubContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.clubContainer);
            if (constraintLayout != null) {
                i2 = R.id.clubInfoTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.clubInfoTextView);
                if (textView != null) {
                    i2 = R.id.clubNameTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.clubNameTextView);
                    if (textView2 != null) {
                        i2 = R.id.contentBarrier;
                        // The barrier is only checked for presence; it is not kept in the binding.
                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, R.id.contentBarrier);
                        if (barrier != null) {
                            i2 = R.id.descriptionTextView;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.descriptionTextView);
                            if (textView3 != null) {
                                i2 = R.id.playerAvatarView;
                                PlayerAvatarView playerAvatarView = (PlayerAvatarView) ViewBindings.findChildViewById(inflate, R.id.playerAvatarView);
                                if (playerAvatarView != null) {
                                    i2 = R.id.playerContainer;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.playerContainer);
                                    if (constraintLayout2 != null) {
                                        i2 = R.id.playerNameTextView;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.playerNameTextView);
                                        if (textView4 != null) {
                                            i2 = R.id.playerStatsTextView;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.playerStatsTextView);
                                            if (textView5 != null) {
                                                i2 = R.id.statesContainer;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.statesContainer);
                                                if (linearLayout != null) {
                                                    i2 = R.id.timeTextView;
                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.timeTextView);
                                                    if (textView6 != null) {
                                                        i2 = R.id.timeTopSpace;
                                                        Space space = (Space) ViewBindings.findChildViewById(inflate, R.id.timeTopSpace);
                                                        if (space != null) {
                                                            i2 = R.id.titleTextView;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.titleTextView);
                                                            if (textView7 != null) {
                                                                // The cast needs the layout's root to be a
                                                                // MaterialCardView.
                                                                ClubInboxTransactionBinding clubInboxTransactionBinding = new ClubInboxTransactionBinding((MaterialCardView) inflate, clubAvatarView, constraintLayout, textView, textView2, textView3, playerAvatarView, constraintLayout2, textView4, textView5, linearLayout, textView6, space, textView7);
                                                                // This is the only normal return, and it happens
                                                                // only when all thirteen lookups found a view.
                                                                return clubInboxTransactionBinding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        ErrorReporter.throwNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        // This null is returned only if the error report returns normally instead of throwing, in
        // which case the caller gets no binding.
        return null;
    }
}
