package net.obvario.clupy.ui.management.coach;

import unnamed.Callback2;
import unnamed.ViewModelScopeProvider;
import unnamed.sm5;
import unnamed.td;

/**
 * Retry callback that launches the same fetch the view model starts in its constructor. The view
 * argument is ignored.
 */
public final class CoachFetchClickListener implements Callback2 {

    public final CoachListDialogFragment fragment;

    public CoachFetchClickListener(final CoachListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        final CoachViewModel viewModel = (CoachViewModel) fragment.viewModelDelegate.getValue();
        td.E(ViewModelScopeProvider.viewModelScope(viewModel), null, null, new CoachViewModel$fetch$1(viewModel, null), 3);
        return sm5.a;
    }
}
