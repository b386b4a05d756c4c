/*
 * Click callback that ignores the tapped view and asks the cup detail fragment's view model to
 * fetch its data again, returning Unit.
 */
package net.obvario.clupy.ui.cup.detail;

import android.view.View;

import unnamed.ClanCupNavigator;
import unnamed.CupDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class CupDetailRefreshHandler implements Function1<View, Unit> {
    public final CupDetailDialogFragment fragment;

    public CupDetailRefreshHandler(CupDetailDialogFragment cupDetailDialogFragment) {
        this.fragment = cupDetailDialogFragment;
    }

    @Override
    public final Unit invoke(View obj) {
        View it2 = (View) obj;
        // The view model is looked up on each call rather than stored, so the handler uses
        // whatever the fragment returns at click time.
        CupDetailViewModel cupDetailViewModel = this.fragment.getViewModel();
        // The fetch starts at once and is cancelled when the view model is cleared.
        cupDetailViewModel.fetch();
        return Unit.INSTANCE;
    }
}
