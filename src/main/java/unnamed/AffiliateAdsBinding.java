/*
 * View binding for a layout whose root is a LinearLayout holding a RecyclerView; inflate builds
 * the binding and checks that the child exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bravito.cloopy.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class AffiliateAdsBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout root;

    public AffiliateAdsBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.root = linearLayout;
        this.recyclerView = recyclerView;
    }

    public static AffiliateAdsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflating with attachToRoot false uses viewGroup only for layout parameters. Attaching
        // by hand lets the binding keep the inflated view rather than the parent, but viewGroup
        // must be non-null when attachToRoot is true.
        View view = layoutInflater.inflate(R.layout.item_affiliate_ads_list, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            return new AffiliateAdsBinding((LinearLayout) view, recyclerView);
        }
        // A missing child has its resource name reported. If reportMissingView returns, null is
        // returned, so callers get either a complete binding or null.
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
