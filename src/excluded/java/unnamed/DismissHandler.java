package unnamed;

import android.widget.AutoCompleteTextView;

/**
 * Popup dismiss handler for the text.
 *
 */
public final class DismissHandler implements AutoCompleteTextView.OnDismissListener {
    public final AutoCompleteHelper helper;

    public DismissHandler(AutoCompleteHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onDismiss() {
        // Mark the dismiss as true.
        helper.dismissed = true;
        // Set the dismiss timestamp.
        helper.dismissedAt = System.currentTimeMillis();
        // The flag and the timestamp are written before deactivating, so anything setActive runs
        // already sees them.
        helper.setActive(false);
    }
}
