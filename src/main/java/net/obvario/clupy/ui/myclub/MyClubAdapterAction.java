package net.obvario.clupy.ui.myclub;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.Action2;
import unnamed.CoroutineLauncher;
import unnamed.DelegatedProperty;
import unnamed.UnitValue;

public final class MyClubAdapterAction implements Action2 {
    public final MyClubFragment fragment;

    public MyClubAdapterAction(MyClubFragment myClubFragment) {
        this.fragment = myClubFragment;
    }

    @Override
    public final Object invoke() {
        launchAdapterAction();
        return UnitValue.INSTANCE;
    }

    public final void launchAdapterAction() {
        DelegatedProperty[] access$getBindingProperties$p = MyClubFragment.delegatedProperties;
        // Runs in the view's lifecycle scope and is cancelled when the view is destroyed. Calling
        // this with no view throws.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, null, new MyClubFragment$adapter$2$6$1(this.fragment,
            null), 3);
    }
}
