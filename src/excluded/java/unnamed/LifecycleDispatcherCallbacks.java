/*
 * Decrements the started and resumed activity counts held in a shared LifecycleOwnerState and
 * turns a drop to zero into lifecycle work. onActivityPreCreated registers PostLifecycleCallbacks
 * for each activity, and that class does the matching increments, so both must share one owner
 * state. A resumed count of zero schedules the owner's delayed pause runnable 700 ms later instead
 * of acting at once. A started count of zero sends ON_STOP only when stopEnabled is set and
 * records it in stopSent, which the post-start callback reads.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

public final class LifecycleDispatcherCallbacks extends ActivityLifecycleAdapter {
    final LifecycleOwnerState owner;

    public LifecycleDispatcherCallbacks(LifecycleOwnerState lifecycleOwnerState) {
        this.owner = lifecycleOwnerState;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Below API 29 the report fragment, found by its tag, receives the owner's listener; the
        // getClass call throws if that fragment has not been added.
        if (Build.VERSION.SDK_INT < 29) {
            int marker = kg4.b;
            Fragment findFragmentByTag = activity.getFragmentManager().findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag");
            findFragmentByTag.getClass();
            ((kg4) findFragmentByTag).a = this.owner.listener;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
        LifecycleOwnerState lifecycleOwnerState = this.owner;
        int resumedCount = lifecycleOwnerState.resumedCount - 1;
        lifecycleOwnerState.resumedCount = resumedCount;
        if (resumedCount == 0) {
            Handler handler = lifecycleOwnerState.handler;
            handler.getClass();
            handler.postDelayed(lifecycleOwnerState.delayedPauseRunnable, 700);
        }
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        ViewModelProviderStore.registerCallbacks(activity, new PostLifecycleCallbacks(this.owner));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        LifecycleOwnerState lifecycleOwnerState = this.owner;
        int startedCount = lifecycleOwnerState.startedCount - 1;
        lifecycleOwnerState.startedCount = startedCount;
        if (startedCount == 0 && lifecycleOwnerState.stopEnabled) {
            lifecycleOwnerState.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            lifecycleOwnerState.stopSent = true;
        }
    }
}
