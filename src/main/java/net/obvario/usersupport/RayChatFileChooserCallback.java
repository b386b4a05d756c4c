package net.obvario.usersupport;

import androidx.activity.result.ActivityResult;

import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.ResultCallback;

/* compiled from: RayChatFragment.kt */
public final class RayChatFileChooserCallback implements ResultCallback {
    public final RayChatFragment fragment;

    public RayChatFileChooserCallback(RayChatFragment rayChatFragment) {
        this.fragment = rayChatFragment;
    }

    @Override
    public final void onResult(Object obj) {
        // The cast expects an ActivityResult; any other type throws ClassCastException.
        ActivityResult result = (ActivityResult) obj;
        // The result is handled in a launched coroutine that receives the fragment and the result.
        CoroutineLauncher.launch(androidx.lifecycle.a.b(this.fragment.x()), CoroutineDispatchers.dispatcher, null, new RayChatFragment$fileChooserLauncher$1$1(this.fragment, result, null), 2);
    }
}
