/*
 * A click listener that hands the holder's current player model to the holder's primary action
 * (type 0) or to its secondary action (any other type). While no player is bound, a click does
 * nothing.
 */
package unnamed;

import android.view.View;

import net.obvario.clupy.model.UltimateActivatablePlayerModel;

public final class UltimatePlayerClickListener implements View.OnClickListener {
    /**
     * Zero picks primaryAction; any other value picks secondaryAction.
     */
    public final int type;
    public final PlayerClickHolder holder;

    public UltimatePlayerClickListener(PlayerClickHolder playerClickHolder, int i) {
        this.type = i;
        this.holder = playerClickHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        PlayerClickHolder holder = this.holder;
        switch (i) {
            case 0:
                // The player is read at click time, so the action gets whichever model is bound
                // when the click happens.
                UltimateActivatablePlayerModel playerModel = (UltimateActivatablePlayerModel) holder.player;
                if (playerModel != null) {
                    ((ValueMapper) holder.primaryAction).invoke(playerModel);
                    return;
                }
                return;
            default:
                UltimateActivatablePlayerModel playerModel2 = (UltimateActivatablePlayerModel) holder.player;
                if (playerModel2 != null) {
                    ((ValueMapper) holder.secondaryAction).invoke(playerModel2);
                    return;
                }
                return;
        }
    }
}
