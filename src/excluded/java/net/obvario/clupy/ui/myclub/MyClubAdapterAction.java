/*
 * No-argument callback for the my-club fragment that launches a coroutine in the fragment's view
 * lifecycle scope. invoke adapts the Kotlin Function0 shape to launchAdapterAction and returns
 * Unit.
 */
package net.obvario.clupy.ui.myclub;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class MyClubAdapterAction implements Function0 {
    public final MyClubFragment fragment;

    public MyClubAdapterAction(MyClubFragment myClubFragment) {
        this.fragment = myClubFragment;
    }

    @Override
    public final Object invoke() {
        launchAdapterAction();
        return Unit.INSTANCE;
    }

    public final void launchAdapterAction() {
        KProperty[] access$getBindingProperties$p = MyClubFragment.delegatedProperties;
        // The job is tied to the view lifecycle, so it ends with the fragment's view. The mask 3
        // keeps the context and start mode at their defaults.
        BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, null, new MyClubFragment$adapter$2$6$1(this.fragment,
            null), 3, null);
    }
}
