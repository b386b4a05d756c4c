/*
 * Radio group listener that sets the sell dialog's currency from the checked button, then rebinds
 * the dialog's price range for the player.
 */
package unnamed;

import android.widget.RadioGroup;

import app.bravito.cloopy.R;

import net.obvario.clupy.model.Currency;
import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.transfer.sell.SellPlayerDialogFragment;
import kotlin.reflect.KProperty;

public final class SellPlayerCurrencyListener implements RadioGroup.OnCheckedChangeListener {
    public final SellPlayerDialogFragment fragment;
    public final PlayerModel player;

    public SellPlayerCurrencyListener(SellPlayerDialogFragment fragment, PlayerModel player) {
        this.fragment = fragment;
        this.player = player;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Fails with a NullPointerException on a null group.
        group.getClass();
        SellPlayerDialogFragment fragment = this.fragment;
        // Any id other than the gem or coin button leaves the currency unchanged, but
        // bindPriceRange still runs.
        if (checkedId == R.id.gem_radioButton) {
            fragment.currency = Currency.GEM;
        } else {
            if (checkedId == R.id.coin_radioButton) {
                fragment.currency = Currency.COIN;
            }
        }

        fragment.bindPriceRange(player);
    }
}
