/*
 * Dialog confirmation callback that promotes one cup: it ignores the dialog and hands the stored
 * cup to the fragment's view model.
 */
package net.obvario.clupy.ui.cup.mycup;

import android.app.Dialog;

import kotlin.reflect.KProperty;
import unnamed.ClanCupArgs;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class PromoteCupHandler implements Function1 {
    public final ClupyMyCupFragment fragment;
    /**
     * Fixed at construction, so confirming promotes the cup chosen when the handler was made, even
     * if the screen's list changes later.
     */
    public final ClanCupArgs cup;

    public PromoteCupHandler(ClupyMyCupFragment clupyMyCupFragment, ClanCupArgs clanCupArgs) {
        this.fragment = clupyMyCupFragment;
        this.cup = clanCupArgs;
    }

    @Override
    public final Object invoke(Object obj) {
        ClupyMyCupFragment clupyMyCupFragment = this.fragment;
        Dialog dialog = (Dialog) obj;
        ClupyMyCupViewModel viewModel = clupyMyCupFragment.getViewModel();
        ClanCupArgs clanCupArgs = this.cup;
        viewModel.promoteCup(clanCupArgs);
        return Unit.INSTANCE;
    }
}
