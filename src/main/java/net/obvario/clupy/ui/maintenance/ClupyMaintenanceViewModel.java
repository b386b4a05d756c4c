/*
 * Drives polling on the maintenance screen. scheduleNextPoll replaces any running poll job with a
 * new one from launchPollLoop, and onCleared cancels the current job so it does not outlive the
 * view model. The public poll and navigation fields are the same objects as their mutable
 * counterparts.
 */
package net.obvario.clupy.ui.maintenance;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import unnamed.ClubService;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ClupyMaintenanceViewModel extends ViewModel {
    public final double backoffFactor;
    public final SingleLiveEvent mutableNavigation;
    public final MutableLiveData mutablePoll;
    public final SingleLiveEvent navigation;
    public final MutableLiveData poll;
    /**
     * Null until scheduleNextPoll first runs.
     */
    public Job pollJob;
    public final int pollIntervalSeconds;
    /**
     * Starts at 10 and, unlike the interval and backoff values, can be changed after construction.
     */
    public int pollAttempts;
    public String pollKey;
    public final ClubService savedState;

    public ClupyMaintenanceViewModel(ClubService savedState2) {
        this.savedState = savedState2;
        this.mutablePoll = new MutableLiveData();
        this.poll = this.mutablePoll;
        this.mutableNavigation = new SingleLiveEvent<>();
        this.navigation = this.mutableNavigation;
        this.pollAttempts = 10;
        this.pollIntervalSeconds = 60;
        this.backoffFactor = 0.25d;
    }

    public final void scheduleNextPoll() {
        Job job = this.pollJob;
        if (job != null) {
            // Cancelling first keeps at most one loop started here running at a time: a second
            // call replaces the first loop rather than adding another.
            job.cancel((CancellationException) null);
        }
        this.pollJob = RunPollLoopKt.launchPollLoop(this);
    }

    @Override
    public final void onCleared() {
        Job job = this.pollJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
}
