/*
 * Fires a scout once the user confirms: invoking this callback asks the fragment's view model to
 * fire the scout captured at construction. It ignores its dialog argument and returns Unit.
 */
package net.obvario.clupy.ui.academy.scout;

import net.obvario.clupy.model.AcademyScoutModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class FireScoutConfirmAction implements Function1 {
    public final AcademyScoutFragment fragment;
    public final AcademyScoutModel scout;

    public FireScoutConfirmAction(AcademyScoutFragment fragment, AcademyScoutModel scout) {
        this.fragment = fragment;
        this.scout = scout;
    }

    @Override
    public final Object invoke(Object dialog) {
        // The view model is fetched when the action is invoked, not when it is built.
        AcademyScoutViewModel viewModel = this.fragment.getViewModel();
        AcademyScoutModel model = this.scout;
        viewModel.fireScout(model);
        return Unit.INSTANCE;
    }
}
