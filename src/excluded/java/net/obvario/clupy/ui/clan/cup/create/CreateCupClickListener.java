/*
 * Click listener for the cup creation dialog: each click reads the fragment's current view model
 * and starts the cup creation request through launchRequestCup. The clicked View is not used.
 */
package net.obvario.clupy.ui.clan.cup.create;

import android.view.View;

import unnamed.ClanCupCreationDialogFragmentCompanion;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

// По нажатию запускает запрос на создание кубка.
public final class CreateCupClickListener implements
        View.OnClickListener {
    public final ClanCupCreationDialogFragment fragment;

    public CreateCupClickListener(ClanCupCreationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ClanCupCreationDialogFragmentCompanion companion = ClanCupCreationDialogFragment.Companion;
        // Each click starts a separate request launch, and this listener keeps no state about
        // earlier clicks.
        ClanCupCreationViewModel viewModel = this.fragment.getViewModel();
        ClanCupCreationLaunchKt.launchRequestCup(viewModel);
    }
}
