/*
 * Posts a value to a ThrottleLiveData after waiting throttleMillis, then sets pendingValue and
 * value together on the main thread.
 */
package com.jalvaren.obvario.utils.livedata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun <T> ThrottleLiveData<T>.postValueThrottled(value: T) {
    delay(throttleMillis)
    withContext(Dispatchers.Main) {
        pendingValue = value
        this@postValueThrottled.value = value
    }

}
