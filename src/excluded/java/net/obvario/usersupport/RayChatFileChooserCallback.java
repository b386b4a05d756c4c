/*
 * Receives the file chooser's ActivityResult and launches a coroutine, on the fragment's view
 * lifecycle scope with the shared dispatcher, that gets the fragment and the result.
 */
package net.obvario.usersupport;

import androidx.activity.result.ActivityResult;

import unnamed.CoroutineDispatchers;
import unnamed.ResultCallback;
import kotlinx.coroutines.BuildersKt;

/* compiled from: RayChatFragment.kt */
public final class RayChatFileChooserCallback implements ResultCallback {
    public final RayChatFragment fragment;

    public RayChatFileChooserCallback(RayChatFragment rayChatFragment) {
        this.fragment = rayChatFragment;
    }

    @Override
    public final void onResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Tying the coroutine to the view lifecycle cancels it when the fragment's view is
        // destroyed; getViewLifecycleOwner throws if the view does not exist when the result
        // arrives.
        BuildersKt.launch$default(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), CoroutineDispatchers.dispatcher, null, new RayChatFragment$fileChooserLauncher$1$1(this.fragment, result, null), 2, null);
    }
}
