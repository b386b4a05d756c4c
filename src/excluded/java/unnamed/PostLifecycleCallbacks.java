/*
 * Counterpart of LifecycleDispatcherCallbacks that runs after an activity's own start and resume
 * callbacks. Each post-resume is forwarded to the owner's activityResumed. Each post-start raises
 * the started count, and the first start after a sent stop dispatches ON_START and clears
 * stopSent, so ON_START follows only a recorded ON_STOP.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

public final class PostLifecycleCallbacks extends ActivityLifecycleAdapter {
    final LifecycleOwnerState owner;

    public PostLifecycleCallbacks(LifecycleOwnerState lifecycleOwnerState) {
        this.owner = lifecycleOwnerState;
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        activity.getClass();
        this.owner.activityResumed();
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        activity.getClass();
        LifecycleOwnerState lifecycleOwnerState = this.owner;
        int startedCount = lifecycleOwnerState.startedCount + 1;
        lifecycleOwnerState.startedCount = startedCount;
        if (startedCount == 1 && lifecycleOwnerState.stopSent) {
            lifecycleOwnerState.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleOwnerState.stopSent = false;
        }
    }
}
