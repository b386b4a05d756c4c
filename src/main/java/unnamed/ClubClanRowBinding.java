/*
 * Inflates the club clan row and keeps typed references to its five children: activeness, avatar,
 * club name, points and position. inflate looks up each child by ID in a fixed order and stops at
 * the first one missing, reporting that view's resource name. The layout's root must be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.jalvaren.obvario.widgets.TextViewFont;

import net.obvario.clupy.widget.ClanAvatarView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClubClanRowBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextViewFont activenessText;
    public final ClanAvatarView avatarView;
    public final TextView clubNameText;
    public final TextViewFont pointsText;
    public final TextView positionText;

    public ClubClanRowBinding(LinearLayout linearLayout, TextViewFont textViewFont, ClanAvatarView clanAvatarView, TextView textView, TextViewFont textViewFont2, TextView textView2) {
        this.rootView = linearLayout;
        this.activenessText = textViewFont;
        this.avatarView = clanAvatarView;
        this.clubNameText = textView;
        this.pointsText = textViewFont2;
        this.positionText = textView2;
    }

    /**
     * The view is inflated against viewGroup with attachToRoot false and added by hand only when z
     * is true. The parent therefore still provides layout params, and viewGroup must be non-null
     * whenever z is true.
     */
    public static ClubClanRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_club_clan_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i is always the ID currently being looked up, so the error names the first missing
        // child. For example, if the avatar is missing, i is R.id.avatarView and the three later
        // lookups never run.
        int i = R.id.activeness_textView;
        TextViewFont textViewFont = (TextViewFont) ViewBindings.findChildViewById(inflate, R.id.activeness_textView);
        if (textViewFont != null) {
            i = R.id.avatarView;
            ClanAvatarView clanAvatarView = (ClanAvatarView) ViewBindings.findChildViewById(inflate, R.id.avatarView);
            if (clanAvatarView != null) {
                i = R.id.club_name_textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.club_name_textView);
                if (textView != null) {
                    i = R.id.points_textView;
                    TextViewFont textViewFont2 = (TextViewFont) ViewBindings.findChildViewById(inflate, R.id.points_textView);
                    if (textViewFont2 != null) {
                        i = R.id.position_textView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.position_textView);
                        if (textView2 != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // LinearLayout.
                            return new ClubClanRowBinding((LinearLayout) inflate, textViewFont, clanAvatarView, textView, textViewFont2, textView2);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; the null below is returned only if
        // reportMissingView comes back normally.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
