package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity;
import com.jalvaren.obvario.controller.purchase.PurchaseState;

/**
 * Closing the purchase overlay's market dialog ends the overlay, reporting the dialog's state the
 * way the overlay reports every result (RESULT_OK with a purchase_state extra).
 */
public final class OnDismissHandler implements DialogInterface.OnDismissListener {
    public final PurchaseOverlayActivity activity;
    public final PurchaseState state;

    public OnDismissHandler(PurchaseOverlayActivity activity, PurchaseState state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("purchase_state", this.state));
        this.activity.finish();
    }
}
