/*
 * Handles the confirm tap in the club action confirmation dialog. It reads the club and the action
 * type from the fragment's view model, then starts either the delete or the replace coroutine for
 * that club's id in the view model's scope.
 */
package net.obvario.clupy.ui.auth.action.confirmation;

import android.view.View;

import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.ui.auth.action.ClubActionType;

import unnamed.ClubActionConfirmationSwitchMap;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class ClubActionConfirmationClickListener implements View.OnClickListener {
    public final ClubActionConfirmationDialogFragment fragment;

    public ClubActionConfirmationClickListener(ClubActionConfirmationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ClubActionConfirmationViewModel viewModel = this.fragment.getViewModel();
        ClubModel club = viewModel.club;
        // If no club is set, the tap does nothing.
        if (club != null) {
            int clubId = club.getId();
            ClubActionType actionType = viewModel.actionType;
            // A null action type becomes -1. Like any type that maps to neither 1 nor 2, it
            // matches no case, so nothing is launched.
            switch (actionType == null ? -1 : ClubActionConfirmationSwitchMap.$SwitchMap$net$obvario$clupy$ui$auth$action$ClubActionType[actionType.ordinal()]) {
                case 1:
                    // The mask 3 tells launch$default to use its default context and start mode in
                    // place of the two null arguments.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ClubActionConfirmationViewModel$delete$1(viewModel, clubId, null), 3, null);
                    break;
                case 2:
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ClubActionConfirmationViewModel$replace$1(viewModel, clubId, null), 3, null);
                    break;
            }
        }
    }
}
