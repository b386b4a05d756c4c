/*
 * Kotlin one-argument callback: given a View, it takes the creation fragment's view model and
 * restarts the club loading through launchFetchClubs, then returns Unit as Function1 requires.
 */
package net.obvario.clupy.ui.clan.cup.create;

import android.view.View;

import unnamed.ClanCupCreationDialogFragmentCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

// По нажатию на View заново загружает данные для создания кубка.
public final class ClanCupCreationFetchAction implements
        Function1 {
    public final ClanCupCreationDialogFragment fragment;

    public ClanCupCreationFetchAction(ClanCupCreationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        // A non-View argument throws ClassCastException here, and the getClass call below makes a
        // null argument fail with NullPointerException before any loading starts.
        View view = (View) it;
        ClanCupCreationDialogFragmentCompanion companion = ClanCupCreationDialogFragment.Companion;
        view.getClass();
        // The view model is read from the fragment on each invocation and is not kept in this
        // object.
        ClanCupCreationViewModel viewModel = this.fragment.getViewModel();
        ClanCupCreationLaunchKt.launchFetchClubs(viewModel);
        return Unit.INSTANCE;
    }
}
