/*
 * Binds the card layout for a drink item: inflate builds the layout, finds its image, label and
 * price views and keeps them in final fields. The lookups run one after another, with id tracking
 * the view currently sought so a missing one can be named in the failure message.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DrinkItemBinding implements ViewBinding {

    public final MaterialCardView root;

    public final ImageView imageView;

    public final TextView labelView;

    public final TextViewFont priceView;

    public DrinkItemBinding(MaterialCardView rootView, ImageView imageView,
            TextView labelView, TextViewFont priceView) {
        this.root = rootView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.priceView = priceView;
    }

    public static DrinkItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the child lookups start from the layout root; when attachToParent
        // is true it is added by hand, so parent may be null only when that flag is false.
        View root = inflater.inflate(R.layout.include_clupy_drink, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            id = R.id.label_textView;
            TextView labelView = (TextView) ViewBindings.findChildViewById(root, R.id.label_textView);
            if (labelView != null) {
                id = R.id.price_textView;
                TextViewFont priceView = (TextViewFont) ViewBindings.findChildViewById(root, R.id.price_textView);
                if (priceView != null) {
                    // The root is cast to MaterialCardView, so the layout's root view must be of
                    // that type.
                    return new DrinkItemBinding((MaterialCardView) root, imageView, labelView,
                            priceView);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
