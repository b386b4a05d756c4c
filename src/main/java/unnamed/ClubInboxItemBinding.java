/*
 * Inflates the received-inbox card layout and binds its buttons and text views into a holder,
 * checking each required child by ID in order. Every lookup records its ID first. If a view is
 * absent, the block exits early, the resource name of that ID is reported and null is returned
 * instead of a binding. A successful pass casts the root to MaterialCardView and passes every view
 * it found to the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;

import app.bravito.cloopy.R;

import com.google.android.material.card.MaterialCardView;
import com.jalvaren.obvario.widgets.ButtonFont;
import com.jalvaren.obvario.widgets.TextViewFont;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Gives callers typed access to the card's confirm, reject and see-match buttons and to its cost,
 * description, expiration and status text; all references are final and fixed at construction.
 */
public final class ClubInboxItemBinding implements ViewBinding {
    public final MaterialCardView rootView;

    public final ButtonFont confirmButton;
    public final TextViewFont costTextView;
    public final TextViewFont descriptionTextView;
    public final TextViewFont expirationTextView;
    public final ButtonFont rejectButton;
    public final ButtonFont seeMatchButton;
    public final TextViewFont statusTextView;

    public ClubInboxItemBinding(MaterialCardView rootView, ButtonFont confirmButton,
            TextViewFont costTextView, TextViewFont descriptionTextView,
            TextViewFont expirationTextView, ButtonFont rejectButton,
            ButtonFont seeMatchButton, TextViewFont statusTextView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.costTextView = costTextView;
        this.descriptionTextView = descriptionTextView;
        this.expirationTextView = expirationTextView;
        this.rejectButton = rejectButton;
        this.seeMatchButton = seeMatchButton;
        this.statusTextView = statusTextView;
    }

    @Override
    public final View getRoot() {
        // Returns the card itself, which is the same view that was inflated and, if requested,
        // attached to the parent.
        return rootView;
    }

    public static ClubInboxItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the card rather than the parent; parent
        // still supplies layout parameters, and the card is attached below only when
        // attachToParent is true, which requires a non-null parent.
        View rootView = inflater.inflate(R.layout.item_club_inbox_received, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            // The barrier must be present for inflation to succeed, because its lookup shares the
            // same failure path as the other views.
            id = R.id.bottomBarrier;
            Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.bottomBarrier);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.confirmButton;
            ButtonFont confirmButton = (ButtonFont) ViewBindings.findChildViewById(rootView, R.id.confirmButton);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.costTextView;
            TextViewFont costTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, R.id.costTextView);
            if (costTextView == null) {
                break missingId;
            }

            id = R.id.descriptionTextView;
            TextViewFont descriptionTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
            if (descriptionTextView == null) {
                break missingId;
            }

            id = R.id.expirationTextView;
            TextViewFont expirationTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, R.id.expirationTextView);
            if (expirationTextView == null) {
                break missingId;
            }

            id = R.id.rejectButton;
            ButtonFont rejectButton = (ButtonFont) ViewBindings.findChildViewById(rootView, R.id.rejectButton);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.seeMatchButton;
            ButtonFont seeMatchButton = (ButtonFont) ViewBindings.findChildViewById(rootView, R.id.seeMatchButton);
            if (seeMatchButton == null) {
                break missingId;
            }

            id = R.id.statusTextView;
            TextViewFont statusTextView = (TextViewFont) ViewBindings.findChildViewById(rootView, R.id.statusTextView);
            if (statusTextView == null) {
                break missingId;
            }

            // Reaching this point means all eight lookups succeeded; the cast relies on the
            // layout's root being a MaterialCardView.
            return new ClubInboxItemBinding((MaterialCardView) rootView, confirmButton, costTextView,
                    descriptionTextView, expirationTextView, rejectButton, seeMatchButton, statusTextView);
        }
        // For example, a missing status view produces a message ending in the resource name of
        // statusTextView, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.reportMissingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
