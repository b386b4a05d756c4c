package com.bravito.network.util

import androidx.compose.runtime.MutableState
import com.bravito.network.response.BaseResponse
import unnamed.ApiError
import unnamed.ClubEffectState
import unnamed.Failure
import unnamed.MutableLiveDataHolder
import unnamed.Result2
import unnamed.Success

// The functions of SafeApiCall.kt in the other forms their callers use: through the file's name
// (SafeApiCall.unwrapData(...)), as extensions, and under other names.

object SafeApiCall {
    fun <T> unwrapData(result: Result2<BaseResponse<T>>): Result2<T> = com.bravito.network.util.unwrapData(result)

    suspend fun <T, U> mapResult(result: Result2<T>, transform: suspend (T) -> U): Result2<U> = result.map(transform)

    suspend fun <T> launch(block: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> = safeApiCall(block = block)

    suspend fun <T : Any> dispatch(liveData: MutableLiveDataHolder<ClubEffectState<T>>, block: suspend () -> Result2<T>) =
        liveData.dispatch(block)

    suspend fun <T : Any> dispatchOnCall(
        liveData: MutableLiveDataHolder<ClubEffectState<T>>,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.dispatchOnCall(block)

    suspend fun <T : Any, U : Any> dispatchAndExtract(
        liveData: MutableLiveDataHolder<ClubEffectState<U>>,
        transform: suspend (T?) -> U,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.dispatchOnCall(transform, block)

    suspend fun <T : Any, U : Any> execute(
        liveData: MutableLiveDataHolder<ClubEffectState<U>>,
        transform: suspend (T?) -> U,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.dispatchOnCall(transform, block)

    fun <T : Any> postToLiveData(result: Result2<T>, liveData: MutableLiveDataHolder<ClubEffectState<T>>) =
        result.postToLiveData(liveData)
}

fun <T> Result2<BaseResponse<T>>.unwrapData(): Result2<T> = unwrapData(this)

fun <T> Result2<BaseResponse<T>>.processResult(): Result2<T> = unwrapData(this)

fun <T : Any> Result2<T>.asResource(): ClubEffectState<T> = toResource()

suspend fun <T, U> Result2<T>.mapResult(complete: suspend (T) -> U): Result2<U> = map(complete)

suspend fun <T, U> Result2<T>.mapSuccess(transform: suspend (T) -> U): Result2<U> = map(transform)

@JvmName("mapSuccessOf")
suspend fun <T, U> mapSuccess(result: Result2<T>, transform: suspend (T) -> U): Result2<U> = result.map(transform)

suspend fun <T : Any> safeCall(liveData: MutableLiveDataHolder<ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatch(block)

suspend fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.dispatchSafeApiCall(block: suspend () -> Result2<T>) =
    dispatch(block)

suspend fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.emitResult(block: suspend () -> Result2<T>) =
    dispatch(block)

suspend fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.postResult(block: suspend () -> Result2<T>) =
    dispatch(block)

suspend fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.fetchResult(block: suspend () -> Result2<T>) =
    dispatch(block)

suspend fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.runThreadSafe(block: suspend () -> Result2<T>) =
    dispatch(block)

suspend fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.launchResultTrackerCall(block: suspend () -> Result2<T>) =
    dispatch(block)

/**
 * Shows a call on a screen's state: in progress while block runs, then its data or its error
 * message (a cancelled call leaves the state as it is). Returns the call's result.
 */
suspend fun <T> runWithState(
    state: MutableState<ClubEffectState<*>?>,
    block: suspend () -> Result2<T>,
): Result2<T> {
    state.value = ClubEffectState<Any>()
    val result = block()
    when (result) {
        is Success -> state.value = ClubEffectState(result.data)
        is ApiError -> state.value = ClubEffectState<T>(result.errorCode, null, result.message)
        is Failure -> if (result.exception !is CanceledException) {
            state.value = ClubEffectState.error<T>(result.exception.localizedMessage ?: result.exception.message)
        }
    }
    return result
}
