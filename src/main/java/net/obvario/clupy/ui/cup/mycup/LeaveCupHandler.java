/*
 * Dialog confirmation callback that ignores the dialog and tells the my cup fragment's view model
 * to leave the current cup, returning Unit.
 */
package net.obvario.clupy.ui.cup.mycup;

import android.app.Dialog;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class LeaveCupHandler implements Function1 {
    public final ClupyMyCupFragment fragment;

    public LeaveCupHandler(ClupyMyCupFragment clupyMyCupFragment) {
        this.fragment = clupyMyCupFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ClupyMyCupFragment clupyMyCupFragment = this.fragment;
        Dialog dialog = (Dialog) obj;
        ClupyMyCupViewModel viewModel = clupyMyCupFragment.getViewModel();
        // The dialog is not dismissed here.
        viewModel.leave();
        return Unit.INSTANCE;
    }
}
