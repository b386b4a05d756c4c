/*
 * Runs ThrottleLiveData's throttled post as a coroutine body: the launched block carries the live
 * data and the value, and invoke starts postValueThrottled with them.
 */
package com.jalvaren.obvario.utils.livedata

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutine ThrottleLiveData.postValue launches: the throttled post (postValueThrottled). */
@Suppress("ClassName", "UNCHECKED_CAST")
class `ThrottleLiveData$postValue$1`<T>(
    private val liveData: ThrottleLiveData<T>,
    private val value: T,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<*>, Any?> {
    /**
     * The scope goes unused. The completion is cast to Continuation<Unit>, so the call either
     * finishes at once or returns the suspension marker and resumes later.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { liveData.postValueThrottled(value) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
