/*
 * View binding for one coach-assistant list item. inflate builds the item layout, adds it to the
 * parent when asked, then looks up each required child by ID in a fixed order. The first missing
 * view stops the chain and is reported by name. A binding is returned only when every lookup
 * succeeds, with the inflated root cast to a card.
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

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CoachAssistantItemBinding implements ViewBinding {

    public final MaterialCardView root;

    public final ImageView coachImageView;

    public final TextView coachNameTextView;

    public final LinearLayout content;

    public final FrameLayout lockContainer;

    public final TextView lockTextView;

    public final TextViewFont recoveryTextView;

    public final TextViewFont scoreTextView;

    /**
     * Parameter order differs from field order: lockContainer comes first and the root card sixth,
     * so callers must match positions carefully.
     */
    public CoachAssistantItemBinding(FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, MaterialCardView materialCardView, TextViewFont textViewFont, TextViewFont textViewFont2) {
        this.root = materialCardView;
        this.coachImageView = imageView;
        this.coachNameTextView = textView;
        this.content = linearLayout;
        this.lockContainer = frameLayout;
        this.lockTextView = textView2;
        this.recoveryTextView = textViewFont;
        this.scoreTextView = textViewFont2;
    }

    public static CoachAssistantItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated against viewGroup for its layout params. The z flag alone decides whether the
        // view is added.
        View inflate = layoutInflater.inflate(R.layout.item_club_coach_assistant, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i tracks the ID being looked up so the failure message names the view that was not
        // found.
        int i = R.id.coach_imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.coach_imageView);
        if (imageView != null) {
            i = R.id.coach_info_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.coach_info_container);
            if (linearLayout != null) {
                i = R.id.coach_name_textView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.coach_name_textView);
                if (textView != null) {
                    i = R.id.content;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.content);
                    if (linearLayout2 != null) {
                        i = R.id.lock_container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.lock_container);
                        if (frameLayout != null) {
                            i = R.id.lock_textView;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.lock_textView);
                            if (textView2 != null) {
                                i = R.id.recoveryTextView;
                                TextViewFont textViewFont = (TextViewFont) ViewBindings.findChildViewById(inflate, R.id.recoveryTextView);
                                if (textViewFont != null) {
                                    i = R.id.scoreTextView;
                                    TextViewFont textViewFont2 = (TextViewFont) ViewBindings.findChildViewById(inflate, R.id.scoreTextView);
                                    if (textViewFont2 != null) {
                                        // The inflated view itself becomes the root card, passed
                                        // in the sixth position the constructor expects.
                                        return new CoachAssistantItemBinding(frameLayout, imageView, linearLayout2, textView, textView2, (MaterialCardView) inflate, textViewFont, textViewFont2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If fail returns normally, inflate returns
        // null.
        ErrorReporter.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
