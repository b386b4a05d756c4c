package unnamed;

import android.content.DialogInterface;

import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity;
import com.jalvaren.obvario.controller.purchase.PurchaseState;

/**
 * One listener for two dialogs, chosen by type. Type 0 (the lineup text, which nothing builds and
 * which waits for ClubLineupFragment) stands in LineupTextDialogClickListener, out of the build;
 * any other type opens a market page.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public DialogClickListener(int n, Object object, Object object2) {
        this.type = n;
        this.target = object;
        this.data = object2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {

        switch (this.type) {

            default: {
                PurchaseOverlayActivity purchaseOverlayActivity = (PurchaseOverlayActivity) this.target;
                PurchaseState.MarketNotAvailable marketNotAvailable = (PurchaseState.MarketNotAvailable) this.data;
                // Ordinal 1 gets the second link. Every other market value, including any added
                // later, gets the first.
                String string = marketNotAvailable.market.ordinal() != 1
                        ? "https://cafebazaar.ir/install/?l=fa"
                        : "https://myket.ir";
                UrlIntentsKt.openUrl(purchaseOverlayActivity, string);
                dialogInterface.dismiss();
                return;
            }
        }
    }

}
