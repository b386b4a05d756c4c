/*
 * One Function1 class serves two callbacks of the cup detail screen, chosen by the actionId fixed
 * at construction. Action 0 receives a Dialog and cancels the cup through the fragment's view
 * model. Any other value receives a View and reloads the cup data. Both branches return Unit.
 */
package net.obvario.clupy.ui.clan.cup.detail;

import android.app.Dialog;
import android.view.View;

import unnamed.ClanCupDetailFragmentCompanion;
import unnamed.ClanCupDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

// actionId 0 — отмена кубка из диалога, иначе повторная загрузка данных.
public final class ClanCupDetailActionHandler implements
        Function1 {
    /**
     * Selects the branch in invoke: 0 means cancel, and every other value means fetch, so 1 and 7
     * behave the same.
     */
    public final int actionId;
    public final ClanCupDetailFragment fragment;

    public ClanCupDetailActionHandler(ClanCupDetailFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        int action = this.actionId;
        Unit unit = Unit.INSTANCE;
        ClanCupDetailFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // This branch needs a Dialog: a View here throws ClassCastException, and a null
                // dialog fails at the getClass call before cancel runs.
                Dialog dialogInterface = (Dialog) it;
                ClanCupDetailFragmentCompanion companion = ClanCupDetailFragment.Companion;
                dialogInterface.getClass();
                ClanCupDetailViewModel viewModel = fragment.getViewModel();
                viewModel.cancel();

                return unit;
            default:
                // The default branch needs a View, and getClass rejects null with
                // NullPointerException before fetch runs.
                View view = (View) it;
                companion = ClanCupDetailFragment.Companion;
                view.getClass();
                viewModel = fragment.getViewModel();
                viewModel.fetch();

                return unit;
        }

    }
}
