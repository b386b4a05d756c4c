/*
 * Drives a sequence of onboarding balloons. It copies the constructor list into a queue and
 * exposes balloon state through distinct live data, where the read-only field and the mutable
 * field are the same object. Publishing is delegated to PublishJobKt.launchPublish. It runs once
 * at construction and again each time the observed lifecycle pauses. onResume and onPause keep the
 * resumed flag current, and the other lifecycle callbacks do nothing.
 */
package net.obvario.clupy.ui.onboarding;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.DistinctMutableLiveData;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

public abstract class SequentialOnboardViewModel extends BaseViewModel implements DefaultLifecycleObserver {
    public final DistinctMutableLiveData balloons;
    public boolean paused;

    public final DistinctMutableLiveData pendingBalloons;
    /**
     * A LinkedList copy of the constructor list, so later changes to the caller's list do not
     * reach it.
     */
    public final LinkedList queue;
    public boolean resumed;

    @Override
    public final void onCreate(LifecycleOwner ownerRef) {
    }

    @Override
    public final void onDestroy(LifecycleOwner ownerRef) {
    }

    @Override
    public final void onStart(LifecycleOwner ownerRef) {
    }

    @Override
    public final void onStop(LifecycleOwner ownerRef) {
    }

    public SequentialOnboardViewModel(List list) {
        this.queue = new LinkedList<>((Collection) list);
        this.pendingBalloons = new DistinctMutableLiveData();
        this.balloons = this.pendingBalloons;
        // Called from the abstract constructor, so it runs before any subclass constructor body
        // has set subclass state.
        publish();
    }

    @Override
    public final void onResume(LifecycleOwner ownerRef) {
        // Resuming only sets the flag and does not publish.
        this.resumed = true;
    }

    @Override
    public final void onPause(LifecycleOwner ownerRef) {
        // resumed is cleared before publish, so anything publish reads sees the screen as not
        // resumed.
        this.resumed = false;
        publish();
    }

    public final void publish() {
        PublishJobKt.launchPublish(this);
    }
}
