/*
 * Function1 callback for the join dialog: given a View, it restarts the loading of the user's own
 * clan data through launchFetchMyClan on the fragment's view model, then returns Unit.
 */
package net.obvario.clupy.ui.clan.cup.join;

import android.view.View;

import unnamed.ClanCupJoinDialogFragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

// По нажатию на View заново загружает данные своего клана.
public final class ClanCupJoinFetchMyClanAction implements
        Function1 {
    public final ClanCupJoinDialogFragment fragment;

    public ClanCupJoinFetchMyClanAction(ClanCupJoinDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // A non-View argument throws ClassCastException here, and a null one fails at getClass, so
        // no fetch is launched in either case.
        View view = (View) it;
        ClanCupJoinDialogFragmentCompanion companion = ClanCupJoinDialogFragment.Companion;
        view.getClass();
        ClanCupJoinViewModel viewModel = this.fragment.getViewModel();
        ClanCupJoinLaunchKt.launchFetchMyClan(viewModel);
        return Unit.INSTANCE;
    }
}
