/*
 * Composable body for the daily strike screen. Each run reads the current state from the
 * fragment's view model state holder and draws DailyStrikeScreen with it. It passes a claim
 * callback that is bound to the fragment's onClaimItem and kept in the composer's remembered slot.
 */
package net.obvario.clupy.ui.dailyStrike;

import androidx.compose.runtime.Composer;
import unnamed.ComposerEmpty;
import unnamed.DailyStrikeScreen;
import unnamed.Hook;
import unnamed.StateFlowHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DailyStrikeUiHandler implements Function2 {
    public final ClupyDailyStrikeFragment fragment;

    public DailyStrikeUiHandler(ClupyDailyStrikeFragment clupyDailyStrikeFragment) {
        this.fragment = clupyDailyStrikeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // With change flags 2 (low bits 10) nothing changed and the composer may skip the body;
        // other values such as 0 or 3 make it run.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            ClupyDailyStrikeFragment clupyDailyStrikeFragment = this.fragment;
            Hook value = (Hook) ((StateFlowHolder) ((ClupyDailyStrikeViewModel) clupyDailyStrikeFragment.viewModelDelegate.getValue()).uiState).getValue();
            boolean changed = composer.changedInstance(clupyDailyStrikeFragment);
            Object remembered = composer.rememberedValue();
            // Keep the claim callback across recompositions unless the fragment changed.
            if (changed || remembered == ComposerEmpty.EMPTY) {
                // The callback takes one argument, a DailyStrike, and forwards it to onClaimItem
                // on this fragment.
                ClupyDailyStrikeFragment$initUI$1$1$1 onClaimItem = new ClupyDailyStrikeFragment$initUI$1$1$1(1, clupyDailyStrikeFragment, ClupyDailyStrikeFragment.class, "onClaimItem", "onClaimItem(Lnet/obvario/clupy/model/DailyStrike;)V", 0);
                composer.updateRememberedValue(onClaimItem);
                remembered = onClaimItem;
            }
            DailyStrikeScreen.observeState(value, (Function1) remembered, composer, 0);
        } else {
            // Skipping keeps what the last run drew.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
