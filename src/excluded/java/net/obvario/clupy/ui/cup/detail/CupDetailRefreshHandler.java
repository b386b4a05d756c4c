package net.obvario.clupy.ui.cup.detail;

import android.view.View;

import unnamed.ClanCupNavigator;
import unnamed.CupDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Callback that reloads the cup details by starting the view model's fetch coroutine. It returns
 * Unit so it fits a Kotlin function-typed parameter.
 */
public final class CupDetailRefreshHandler implements Function1 {
    public final CupDetailDialogFragment fragment;

    public CupDetailRefreshHandler(CupDetailDialogFragment cupDetailDialogFragment) {
        this.fragment = cupDetailDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it2 = (View) obj;
        ClanCupNavigator clanCupNavigator = CupDetailDialogFragment.companion;
        CupDetailViewModel cupDetailViewModel = (CupDetailViewModel) this.fragment.viewModel.getValue();
        // The trailing 3 leaves context and start mode at their defaults. The fetch therefore
        // starts at once and is cancelled when the view model is cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(cupDetailViewModel), null, null, new CupDetailViewModel$fetch$1(cupDetailViewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
