package net.obvario.clupy.ui.academy.train;

import unnamed.Callback2;
import unnamed.ViewModelScopeProvider;
import unnamed.sm5;
import unnamed.td;

/**
 * Ignores the invoke argument. The fire request is handed over with the view model's scope from
 * getViewModelScope, not a fragment scope.
 */
public final class FireCoachHandler implements Callback2 {
    public final AcademyTrainFragment fragment;

    public FireCoachHandler(AcademyTrainFragment academyTrainFragment) {
        this.fragment = academyTrainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AcademyTrainFragment academyTrainFragment = this.fragment;
        AcademyTrainViewModel academyTrainViewModel = (AcademyTrainViewModel) academyTrainFragment.getViewModel();
        td.E(ViewModelScopeProvider.getViewModelScope(academyTrainViewModel), null, null, new AcademyTrainViewModel$fireCoach$1(academyTrainViewModel, null), 3);
        return sm5.a;
    }
}
