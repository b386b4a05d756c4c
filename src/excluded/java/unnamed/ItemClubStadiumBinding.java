/*
 * Inflates one item_club_stadium layout and gathers its nine required child views into one holder
 * object. inflate creates the view tree, adds it to a parent if asked, then looks up each child by
 * id in a fixed order. The first lookup that fails stops the chain. Its id's resource name goes to
 * ErrorReporter and the method returns null. On success, the constructor stores the root and the
 * nine views. getRoot then returns that same root for as long as the binding lives.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.bravito.cloopy.R;

import com.google.android.material.button.MaterialButton;
import com.jalvaren.obvario.widgets.AspectRatioImageView;
import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the item_club_stadium layout, which are looked up once at inflate time.
 */
public final class ItemClubStadiumBinding implements ViewBinding {
    /**
     * The layout's outermost view, as returned by getRoot; the other fields are descendants of it
     * found by id.
     */
    public final LinearLayout root;

    public final TextViewFont capacityTextView;

    public final TextViewFont incomeTextView;

    public final LinearLayout ownedModeContainer;

    public final MaterialButton purchaseButton;

    public final LinearLayout rentModeContainer;

    public final TextView rentPriceTextView;

    public final TextView stadiumContractTextView;

    public final AspectRatioImageView stadiumImageView;

    public final TextView stadiumNameTextView;

    /**
     * Stores each argument as given, with no checks; inflate calls this only after every lookup
     * has returned a non-null view.
     */
    public ItemClubStadiumBinding(LinearLayout rootView,
                                  TextViewFont capacityTextView,
                                  TextViewFont incomeTextView,
                                  LinearLayout ownedModeContainer,
                                  MaterialButton purchaseButton,
                                  LinearLayout rentModeContainer,
                                  TextView rentPriceTextView,
                                  TextView stadiumContractTextView,
                                  AspectRatioImageView stadiumImageView,
                                  TextView stadiumNameTextView) {
        this.root = rootView;
        this.capacityTextView = capacityTextView;
        this.incomeTextView = incomeTextView;
        this.ownedModeContainer = ownedModeContainer;
        this.purchaseButton = purchaseButton;
        this.rentModeContainer = rentModeContainer;
        this.rentPriceTextView = rentPriceTextView;
        this.stadiumContractTextView = stadiumContractTextView;
        this.stadiumImageView = stadiumImageView;
        this.stadiumNameTextView = stadiumNameTextView;
    }

    @Override
    public View getRoot() {
        // All fields are final, so this always returns the same view that inflate created.
        return this.root;
    }

    /**
     * The result has non-null fields whenever it is not null, so callers need only one null check
     * on the binding itself.
     */
    public static ItemClubStadiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent.
        // The root is then attached by hand when requested. With attach true, parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_club_stadium, parent, false);
        // When parent is non-null, the root is inflated with parent's layout params even if attach
        // is false, so adding it to a list or container later keeps the sizes the layout declares.
        if (attach) {
            parent.addView(root);
        }
        // missing always holds the id being looked up. Each id is assigned before its lookup, so
        // the error names the first view that was not found.
        int missing = R.id.capacity_textView;
        // findChildViewById searches root's children and their descendants, not root itself. Each
        // cast below throws ClassCastException if the view with that id exists but has a different
        // type, which is a separate failure from the null path.
        TextViewFont capacityTextView = (TextViewFont) ViewBindings.findChildViewById(root, R.id.capacity_textView);
        if (capacityTextView != null) {
            missing = R.id.income_textView;
            TextViewFont incomeTextView = (TextViewFont) ViewBindings.findChildViewById(root, R.id.income_textView);
            if (incomeTextView != null) {
                missing = R.id.ownedModeContainer;
                LinearLayout ownedModeContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ownedModeContainer);
                if (ownedModeContainer != null) {
                    // If, for example, the first two lookups succeed and this one returns null,
                    // missing stays ownedModeContainer's id and that name is the one reported.
                    missing = R.id.purchase_button;
                    MaterialButton purchaseButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.purchase_button);
                    if (purchaseButton != null) {
                        missing = R.id.rentModeContainer;
                        LinearLayout rentModeContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.rentModeContainer);
                        if (rentModeContainer != null) {
                            missing = R.id.rentPriceTextView;
                            TextView rentPriceTextView = (TextView) ViewBindings.findChildViewById(root, R.id.rentPriceTextView);
                            if (rentPriceTextView != null) {
                                missing = R.id.stadiumContractTextView;
                                TextView stadiumContractTextView = (TextView) ViewBindings.findChildViewById(root, R.id.stadiumContractTextView);
                                if (stadiumContractTextView != null) {
                                    missing = R.id.stadium_imageView;
                                    AspectRatioImageView stadiumImageView = (AspectRatioImageView) ViewBindings.findChildViewById(root, R.id.stadium_imageView);
                                    if (stadiumImageView != null) {
                                        missing = R.id.stadium_name_textView;
                                        TextView stadiumNameTextView = (TextView) ViewBindings.findChildViewById(root, R.id.stadium_name_textView);
                                        // Reaching the inner block means all nine lookups returned
                                        // views; any earlier null falls through every closing
                                        // brace to the report below.
                                        if (stadiumNameTextView != null) {
                                            // The layout's root must be a LinearLayout, or this
                                            // cast throws ClassCastException.
                                            return new ItemClubStadiumBinding(
                                                    (LinearLayout) root, capacityTextView,
                                                    incomeTextView, ownedModeContainer, purchaseButton,
                                                    rentModeContainer, rentPriceTextView,
                                                    stadiumContractTextView, stadiumImageView, stadiumNameTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The error is reported and null is returned instead of throwing, so callers must handle
        // null. When attach was true, the root has already been added to parent at this point.
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(missing)));
        // Nothing is cached or kept on failure, so a later call inflates a fresh tree and repeats
        // every lookup.
        return null;
    }
}
