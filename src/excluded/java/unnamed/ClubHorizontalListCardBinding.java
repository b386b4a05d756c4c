/*
 * Inflates the horizontal club list card and keeps typed references to its card root, hint text,
 * pager indicator and recycler view. inflate builds the view detached, adds it to the parent only
 * on request, then looks up each required child in turn. The first missing child is reported by
 * its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.ScrollingPagerIndicator.ScrollingPagerIndicator;
import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ClubHorizontalListCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextViewFont hintText;
    public final ScrollingPagerIndicator pagerIndicator;
    public final RecyclerView recyclerView;

    public ClubHorizontalListCardBinding(MaterialCardView materialCardView, TextViewFont textViewFont, ScrollingPagerIndicator scrollingPagerIndicator, RecyclerView recyclerView) {
        this.rootView = materialCardView;
        this.hintText = textViewFont;
        this.pagerIndicator = scrollingPagerIndicator;
        this.recyclerView = recyclerView;
    }

    /**
     * When z is true the new view is added to viewGroup, so viewGroup must be non-null then. With
     * false the caller attaches the returned root itself.
     */
    public static ClubHorizontalListCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_club_horizontal_list_card, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID being looked up, so a failure names exactly the missing view. For
        // example, if the hint text is found but the pager indicator is not, i is
        // R.id.pagerIndicator when the error is built and the recycler lookup never runs.
        int i = R.id.hintTextView;
        TextViewFont textViewFont = (TextViewFont) ViewBindings.findChildViewById(inflate, R.id.hintTextView);
        if (textViewFont != null) {
            i = R.id.pagerIndicator;
            ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) ViewBindings.findChildViewById(inflate, R.id.pagerIndicator);
            if (scrollingPagerIndicator != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    // The layout's root must be a MaterialCardView, or this cast throws
                    // ClassCastException.
                    return new ClubHorizontalListCardBinding((MaterialCardView) inflate, textViewFont, scrollingPagerIndicator, recyclerView);
                }
            }
        }
        // Reached only after a lookup returned null; the null below is returned only if
        // Errors.fail comes back normally.
        Errors.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
