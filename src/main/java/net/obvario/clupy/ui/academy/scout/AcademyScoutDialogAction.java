/*
 * No-argument callback shared by two dialogs and dispatched on actionId. Id 0 refetches scouts for
 * an AcademyHireScoutDialog, and any other id confirms an AcademyPlayerScoutMissionsDialog. Both
 * branches return Unit.INSTANCE.
 */
package net.obvario.clupy.ui.academy.scout;

import net.obvario.clupy.baseClasses.ClupyComposeBaseDialogFragment;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class AcademyScoutDialogAction implements Function0 {
    public final int actionId;
    public final ClupyComposeBaseDialogFragment dialog;

    public AcademyScoutDialogAction(ClupyComposeBaseDialogFragment dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        ClupyComposeBaseDialogFragment dialog = this.dialog;
        // The id selects which dialog this action belongs to.
        switch (actionId) {
            case 0:
                {
                    // Id 0 must be paired with an AcademyHireScoutDialog, or this cast throws
                    // ClassCastException.
                    AcademyScoutViewModel viewModel = (AcademyScoutViewModel) ((AcademyHireScoutDialog) dialog).viewModelLazy.getValue();
                    viewModel.fetchScoutsList();
                    return unit;
                }
            // Every nonzero id, for example 1 or -5, lands here and needs an
            // AcademyPlayerScoutMissionsDialog.
            default:
                {
                    AcademyPlayerScoutMissionsDialog missionsDialog = (AcademyPlayerScoutMissionsDialog) dialog;
                    missionsDialog.onConfirmed();
                    return unit;
                }
        }
    }
}
