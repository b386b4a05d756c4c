/*
 * Routes a row click from the assistant list to the adapter's callback, cast to the dialog's
 * handler type, and hands it the adapter's current item.
 */
package net.obvario.clupy.ui.management.assistant;

import android.view.View;

import unnamed.PlayerItemAdapter;

public final class AssistantAdapterClickListener implements View.OnClickListener {
    public final PlayerItemAdapter adapter;

    public AssistantAdapterClickListener(PlayerItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        ((AssistantListDialogFragment$adapter$1$1) this.adapter.callback).invoke(this.adapter.item);
    }
}
