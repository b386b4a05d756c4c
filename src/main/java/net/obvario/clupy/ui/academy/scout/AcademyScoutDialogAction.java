package net.obvario.clupy.ui.academy.scout;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;

import unnamed.n72;
import unnamed.ns5;
import unnamed.sm5;
import unnamed.td;

/**
 * Shared callback for two dialogs. actionId picks both the behaviour and the dialog type the field
 * is cast to.
 */
public final class AcademyScoutDialogAction implements n72 {
    public final int actionId;
    public final ClupyComposeBaseDialogFragment dialog;

    public AcademyScoutDialogAction(ClupyComposeBaseDialogFragment dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        sm5 unit = sm5.a;
        ClupyComposeBaseDialogFragment dialog = this.dialog;
        // The id selects which dialog this action belongs to.
        switch (actionId) {
            // Id 0 starts a new scouts-list fetch, the same request AcademyHireScoutDialog.Q
            // makes.
            case 0:
                {
                    AcademyScoutViewModel viewModel = (AcademyScoutViewModel) ((AcademyHireScoutDialog) dialog).viewModelLazy.getValue();
                    td.E(ns5.a(viewModel), null, null, new AcademyScoutViewModel$fetchScoutsList$1(viewModel, null), 3);
                    return unit;
                }
            default:
                {
                    // Any id other than 0 casts to AcademyPlayerScoutMissionsDialog. Pairing it
                    // with a different dialog throws ClassCastException.
                    AcademyPlayerScoutMissionsDialog missionsDialog = (AcademyPlayerScoutMissionsDialog) dialog;
                    td.E(androidx.lifecycle.a.b(missionsDialog.x()), null, null,
                            new AcademyPlayerScoutMissionsDialog$onConfirmed$1(missionsDialog, null), 3);
                    return unit;
                }
        }
    }
}
