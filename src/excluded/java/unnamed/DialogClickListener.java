package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvaren.obvario.controller.purchase.PurchaseOverlayActivity;
import com.jalvaren.obvario.controller.purchase.PurchaseState;

import net.obvario.clupy.ui.lineup.ClubLineupFragment;
import net.obvario.clupy.ui.lineup.ClubLineupViewModel;

/**
 * One listener for two dialogs, chosen by type. Type 0 sends the lineup text to the view model;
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
                AppUtils.openLink(purchaseOverlayActivity, string);
                dialogInterface.dismiss();
                return;
            }

            case 0: {
                ClubLineupFragment clubLineupFragment = (ClubLineupFragment) this.target;
                AppCompatEditText textInputEditText = (TextInputEditText) this.data;
                ClubLineupViewModel viewModel = clubLineupFragment.getViewModel();
                Editable text = textInputEditText.getText();
                // Null text is passed on as null, not as an empty string.
                viewModel.onTextEntered(text != null ? text.toString() : null);
                // cancel runs the dialog's cancel listener before dismissing, unlike dismiss in
                // the other branch.
                dialogInterface.cancel();
                return;
            }
        }
    }

}
