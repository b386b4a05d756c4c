package com.jalvaren.obvario.utils.livedata;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

import unnamed.ji1;
import kotlinx.coroutines.CoroutineScope;
import unnamed.ol3;
import unnamed.tc1;
import unnamed.vb1;
import kotlinx.coroutines.BuildersKt;

public final class ThrottleLiveData extends ol3 {
    public final long throttleMillis;
    public final CoroutineScope scope;
    public Object pendingValue;

    public Job job;

    /**
     * throttleMillis is fixed at 400 ms; no constructor takes another value.
     */
    public ThrottleLiveData(CoroutineScope scope) {
        throttleMillis = 400L;
        this.scope = scope;
    }

    // Posts the value directly, bypassing the throttle.
    public static final void postImmediately(ThrottleLiveData liveData, Object value) {
        liveData.superPostValue(value);
    }

    @Override
    public final void postValue(Object value) {
        // Any earlier job is handed to b(null) before the new one replaces it in this.job.
        Job currentJob = this.job;
        if(currentJob != null) {
            currentJob.cancel((CancellationException) null);
        }

        tc1 dispatcher = ji1.a;
        vb1 context = vb1.c;
        ThrottleLiveData$postValue$1 block = new ThrottleLiveData$postValue$1(this, value, null);
        this.job = BuildersKt.launch$default(this.scope, context, null, block, 2, null);
    }

    /**
     * Reaches the parent's postValue; calling postValue here would re-enter the override above.
     */
    private void superPostValue(Object value) {
        super.postValue(value);
    }
}
