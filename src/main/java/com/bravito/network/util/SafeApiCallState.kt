// The form of safeApiCall that posts into a screen's state: in progress, then the mapped data or the error.
package com.bravito.network.util

import androidx.lifecycle.MutableLiveData
import com.bravito.network.response.BaseResponse
import unnamed.ClubEffectState
import unnamed.Result2

@Suppress("UNCHECKED_CAST")
suspend fun <T, R> safeApiCall(
    state: MutableLiveData<Any?>,
    map: (T) -> R,
    call: suspend () -> Result2<out BaseResponse<*>>
) {
    state.postValue(ClubEffectState<Any>())
    state.postValue(unwrapData(call() as Result2<BaseResponse<T>>).map(map).toResource())
}
