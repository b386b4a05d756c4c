/*
 * Click handler for the coach list that asks the fragment's view model to fetch again; the clicked
 * view is ignored and Unit is returned, as a Kotlin function must.
 */
package net.obvario.clupy.ui.management.coach;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CoachFetchClickListener implements Function1 {

    public final CoachListDialogFragment fragment;

    public CoachFetchClickListener(final CoachListDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        final CoachViewModel viewModel = fragment.getViewModel();
        viewModel.fetch();
        return Unit.INSTANCE;
    }
}
