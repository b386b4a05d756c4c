/*
 * Handles the confirm click in the coach confirmation dialog: it logs a purchase request, asks the
 * view model to buy the chosen coach and closes the dialog, in that order.
 */
package net.obvario.clupy.ui.management.coach;

import android.view.View;

import kotlin.Pair;

import net.obvario.clupy.model.CoachModel;

import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CoachPurchaseClickListener implements View.OnClickListener {

    public final CoachConfirmationAlertDialog dialog;

    public final CoachModel coach;

    public CoachPurchaseClickListener(final CoachConfirmationAlertDialog dialog, final CoachModel coach) {
        this.dialog = dialog;
        this.coach = coach;
    }

    @Override
    public final void onClick(View view) {
        final CoachViewModel viewModel = dialog.getViewModel();
        // Throws if the dialog is no longer attached, so nothing is logged or bought after detach.
        dialog.requireContext();
        viewModel.resultBus.logEvent(BundleKt.bundleOf(new Pair<>("content", coach.toString())), "request_coach_purchase");
        viewModel.purchaseCoach(coach);
        dialog.dismiss();
    }
}
