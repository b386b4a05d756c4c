/*
 * Works as the composable body that receives an AcademyOverviewModel, together with the composer
 * and change flags, from its caller. It reads the current em0 state from the shared uiState and
 * finds the NavController of the owning fragment. It remembers two callbacks. The first is a
 * reference to the view model's activate(int), rebuilt when the view model instance changes. The
 * second is an h handler over the model and the fragment, rebuilt when either of them changes.
 * Everything is then passed to m50.a, with the model's change slot moved to the position of its
 * second argument.
 */
package net.obvario.clupy.ui.academy.dashboard;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;

import net.obvario.clupy.model.AcademyOverviewModel;

import unnamed.em0;
import androidx.compose.runtime.MutableState;
import unnamed.h;
import unnamed.m50;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AcademyOverviewContent implements Function3 {
    public final AcademyDashboardFragment fragment;
    public final MutableState uiState;

    public AcademyOverviewContent(AcademyDashboardFragment fragment, MutableState uiState) {
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object overview, Object composerArg, Object changedArg) {
        AcademyOverviewModel model = (AcademyOverviewModel) overview;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            // The model uses the 0x6 group of changed. Bit 8 selects composer.changedInstance instead of
            // composer.changed for the comparison.
            changed |= ((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2;
        }
        boolean modelUnchanged = false;
        // Skipping happens only when (changed & 0x13) equals 18, that is, the model slot reports
        // unchanged (2), bit 0x10 is set and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            em0 state = (em0) uiState.getValue();
            AcademyDashboardFragment owner = fragment;
            // The fragment and the uiState are fixed at construction. The nav controller and view
            // model are looked up again on every execution.
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(owner);
            AcademyViewModel viewModel = (AcademyViewModel) owner.viewModel.getValue();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object cachedActivate = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || cachedActivate == empty) {
                cachedActivate = new AcademyDashboardFragment$updateUI$1$2$1$1(1, viewModel, AcademyViewModel.class,
                        "activate", "activate(I)Lkotlinx/coroutines/Job;", 8);
                composer.updateRememberedValue(cachedActivate);
            }
            Function1 onActivate = (Function1) cachedActivate;
            // True when the caller marked the model as changed (4), or when bit 8 is set and
            // composer.changedInstance(model) reports a change.
            boolean modelChanged = (changed & 0xe) == 4 || (changed & 8) != 0 && composer.changedInstance(model) ? true : modelUnchanged;
            // A new open handler is needed when either the fragment or the model changes, because
            // the h instance captures both.
            boolean openChanged = composer.changedInstance(owner) | modelChanged;
            Object cachedOpen = composer.rememberedValue();
            if (openChanged || cachedOpen == empty) {
                cachedOpen = new h(2, model, owner);
                composer.updateRememberedValue(cachedOpen);
            }
            Function1 onOpen = (Function1) cachedOpen;
            // The model is the second argument of m50.a, so its three-bit slot moves from bits 1-3
            // up to bits 4-6. The trailing 1 marks the first argument, passed as null, as
            // defaulted.
            int flags = AcademyOverviewModel.$stable << 3 | changed << 3 & 0x70;
            int stateStability = em0.f;
            m50.a(null, model, navController, state, onOpen, onActivate, composer, flags | 0x1000, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
