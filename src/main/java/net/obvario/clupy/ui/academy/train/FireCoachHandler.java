/*
 * Callback that ignores its argument, calls fireCoach on the training fragment's
 * AcademyTrainViewModel, and returns Unit.
 */
package net.obvario.clupy.ui.academy.train;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class FireCoachHandler implements Function1 {
    public final AcademyTrainFragment fragment;

    public FireCoachHandler(AcademyTrainFragment academyTrainFragment) {
        this.fragment = academyTrainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AcademyTrainFragment academyTrainFragment = this.fragment;
        // The view model is looked up at call time through getViewModel rather than stored. The
        // handler therefore acts on whichever instance the fragment returns then.
        AcademyTrainViewModel academyTrainViewModel = (AcademyTrainViewModel) academyTrainFragment.getViewModel();
        academyTrainViewModel.fireCoach();
        return Unit.INSTANCE;
    }
}
