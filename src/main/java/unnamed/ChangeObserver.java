package unnamed;

import androidx.lifecycle.Observer;

import net.obvario.clupy.ui.chat.ClupyChatViewModel;

/**
 * Observes the block manager's changes for a chat view model and publishes its messages again,
 * so senders blocked or unblocked meanwhile show their new state.
 */
public final class ChangeObserver implements Observer {
    public final ClupyChatViewModel viewModel;
    public final int kind;

    public ChangeObserver(ClupyChatViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        viewModel.publishMessages();
    }
}
