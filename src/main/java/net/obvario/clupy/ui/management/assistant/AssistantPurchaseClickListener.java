/*
 * Handles the confirm button of the assistant purchase dialog: it logs the request, asks the view
 * model to buy the chosen assistant, and closes the dialog.
 */
package net.obvario.clupy.ui.management.assistant;

import android.view.View;

import kotlin.Pair;

import net.obvario.clupy.model.Assistant;

import unnamed.ComponentWrapper;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;
import kotlinx.coroutines.BuildersKt;

public final class AssistantPurchaseClickListener implements View.OnClickListener {
    public final Assistant assistant;
    public final AlertDialog dialog;
    public final AssistantListDialogFragment fragment;

    public AssistantPurchaseClickListener(AssistantListDialogFragment fragment, Assistant assistant, AlertDialog dialog) {
        this.fragment = fragment;
        this.assistant = assistant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        AssistantViewModel viewModel = this.fragment.getViewModel();
        // requireContext throws IllegalStateException when the fragment is detached. A late click
        // therefore stops here, before any event is logged or any purchase is made.
        this.fragment.requireContext();
        Assistant assistant = this.assistant;
        ComponentWrapper analytics = viewModel.analytics;
        analytics.logEvent(BundleKt.bundleOf(new Pair<>("content", assistant.toString())), "request_assist_purchase");
        viewModel.purchaseAssistant(assistant);
        // Dismissed only after the purchase request has been handed off.
        this.dialog.dismiss();
    }
}
