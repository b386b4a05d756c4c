/*
 * Handles clicks in a clan detail dialog by navigating to a route built from the dialog's clan id.
 * Action 0 opens report/3/<id>, and any other action opens cup creation, so a clan id of 42 gives
 * clan/42/cup/create.
 */
package unnamed;

import android.view.View;

import net.obvario.clupy.ui.clan.detail.ClanDetailDialogFragment;

public final class ClanDetailClickListener implements View.OnClickListener {
    public final int action;
    public final ClanDetailDialogFragment fragment;

    public ClanDetailClickListener(ClanDetailDialogFragment f, int action) {
        this.action = action;
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        long clanId;
        switch (this.action) {
            case 0:
                // The id is read from the view model at click time, not when the listener is
                // built.
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate("report/3/" + fragment.getClanViewModel().clanId);
                return;
            default:
                androidx.navigation.NavController navigationController = androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
                clanId = fragment.getClanViewModel().clanId;
                navigationController.navigate("clan/" + clanId + "/cup/create");
                return;
        }
    }
}
