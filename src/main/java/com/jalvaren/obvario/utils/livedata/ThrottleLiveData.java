/*
 * MutableLiveData whose postValue passes each value to a coroutine launched on the main dispatcher
 * in the given scope, after first cancelling the job from the previous post. postImmediately
 * reaches the plain MutableLiveData.postValue through superPostValue.
 */
package com.jalvaren.obvario.utils.livedata;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ThrottleLiveData<T> extends MutableLiveData<T> {
    public final long throttleMillis;
    public final CoroutineScope scope;
    public T pendingValue;

    public Job job;

    public ThrottleLiveData(CoroutineScope scope) {
        // Fixed at 400 ms, because the constructor takes no interval.
        throttleMillis = 400L;
        this.scope = scope;
    }

    // Posts the value directly, bypassing the throttle.
    public static final <T> void postImmediately(ThrottleLiveData<T> liveData, T value) {
        liveData.superPostValue(value);
    }

    @Override
    public final void postValue(T value) {
        Job currentJob = this.job;
        if(currentJob != null) {
            // A post that arrives while the previous block is still running cancels that block, so
            // the newer value supersedes it.
            currentJob.cancel((CancellationException) null);
        }

        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineDispatcher context = Dispatchers.getMain();
        ThrottleLiveData$postValue$1<T> block = new ThrottleLiveData$postValue$1<>(this, value, null);
        this.job = BuildersKt.launch(this.scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * Needed because calling postValue on this class would go through the throttled override
     * again.
     */
    private void superPostValue(T value) {
        super.postValue(value);
    }
}
