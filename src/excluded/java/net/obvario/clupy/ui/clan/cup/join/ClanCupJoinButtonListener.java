/*
 * Click listener shared by the two buttons of the cup invitation dialog. actionId 0 rejects the
 * invitation through the view model, and every other value accepts it. The view model is read from
 * the fragment on each click.
 */
package net.obvario.clupy.ui.clan.cup.join;

import android.view.View;

import unnamed.ClanCupJoinDialogFragmentCompanion;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

// actionId 0 — отклонить приглашение в кубок, иначе принять.
public final class ClanCupJoinButtonListener implements
        View.OnClickListener {
    /**
     * Fixed per instance, so each button needs its own listener built with its own id.
     */
    public final int actionId;
    public final ClanCupJoinDialogFragment fragment;

    public ClanCupJoinButtonListener(ClanCupJoinDialogFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.actionId;
        ClanCupJoinDialogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                ClanCupJoinDialogFragmentCompanion companion = ClanCupJoinDialogFragment.Companion;
                ClanCupJoinViewModel viewModel = fragment.getViewModel();
                viewModel.reject();

                return;
            // Every non-zero id lands here, so an unknown id counts as accept.
            default:
                companion = ClanCupJoinDialogFragment.Companion;
                viewModel = fragment.getViewModel();
                viewModel.accept();

        }

    }
}
