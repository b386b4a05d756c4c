package net.obvario.clupy.ui.academy.scout;

import android.os.Bundle;
import android.view.View;

import unnamed.DispatchingLambda;
import unnamed.LambdaSupplier;
import unnamed.LazyDelegate;
import androidx.compose.ui.platform.ComposeView;
import unnamed.ef4;
import androidx.lifecycle.ViewModelKt;
import unnamed.xh;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;

public final class AcademyHireScoutDialog extends Hilt_AcademyHireScoutDialog {

    public final xh viewModelLazy;

    /**
     * One lazy store owner, built from selector 3 and "academy", feeds both the LazyDelegate and
     * the LambdaSupplier arguments.
     */
    public AcademyHireScoutDialog() {
        Lazy storeOwner = LazyKt.lazy(new LambdaSupplier(3, this, "academy"));
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                ef4.a(AcademyScoutViewModel.class),
                new LazyDelegate(storeOwner, 5),
                new LambdaSupplier(2, this, storeOwner));
    }


    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        ComposeView composeView = getComposeView();
        // Content is set only when a compose view exists. Otherwise the dialog body stays empty.
        if (composeView != null) {
            composeView.setContent(new androidx.compose.runtime.internal.ComposableLambdaImpl(1850476492, true,
                    new DispatchingLambda(this, 3)));
        }
    }

    @Override
    public final void onResume() {
        G = true;
        // Every call starts a new scouts-list fetch. This is the same request as action 0 of
        // AcademyScoutDialogAction.
        AcademyScoutViewModel viewModel = (AcademyScoutViewModel) viewModelLazy.getValue();
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new AcademyScoutViewModel$fetchScoutsList$1(viewModel, null), 3, null);
    }
}
