package com.bravito.network.util

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.bravito.network.response.BaseResponse
import unnamed.ApiError
import unnamed.ClubEffectState
import unnamed.Failure
import unnamed.Result2
import unnamed.Success

// The functions of SafeApiCall.kt in the other forms their callers use: through the file's name
// (SafeApiCall.unwrapData(...)), as extensions, and under other names.

object SafeApiCall {
    fun <T> unwrapData(result: Result2<BaseResponse<T>>): Result2<T> = com.bravito.network.util.unwrapData(result)

    /** The call made through safeApiCall, its data unwrapped. */
    suspend fun <T> unwrapData(block: suspend () -> BaseResponse<T>): Result2<T> =
        com.bravito.network.util.unwrapData(safeApiCall(block = block))

    suspend fun <T, U> mapResult(result: Result2<T>, transform: suspend (T) -> U): Result2<U> = result.map(transform)

    suspend fun <T> launch(block: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> = safeApiCall(block = block)

    suspend fun <T : Any> dispatch(liveData: MutableLiveData<ClubEffectState<T>>, block: suspend () -> Result2<T>) =
        liveData.dispatchState(block)

    suspend fun <T : Any> dispatchOnCall(
        liveData: MutableLiveData<ClubEffectState<T>>,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.dispatchState { unwrapData(block()) }

    suspend fun <T : Any, U : Any> dispatchAndExtract(
        liveData: MutableLiveData<ClubEffectState<U>>,
        transform: suspend (T?) -> U,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.extractTo(transform, block)

    suspend fun <T : Any, U : Any> execute(
        liveData: MutableLiveData<ClubEffectState<U>>,
        transform: suspend (T?) -> U,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.extractTo(transform, block)

    fun <T : Any> postToLiveData(result: Result2<T>, liveData: MutableLiveData<ClubEffectState<T>>) =
        liveData.postState(result)
}

/**
 * dispatch and postToLiveData of SafeApiCall.kt for any MutableLiveData: the in-progress state is
 * posted first, then the call's data or error message (a cancelled call posts nothing).
 */
private suspend fun <T : Any> MutableLiveData<ClubEffectState<T>>.dispatchState(block: suspend () -> Result2<T>) {
    postValue(ClubEffectState())
    postState(block())
}

/** dispatchOnCall's transforming form of SafeApiCall.kt for any MutableLiveData. */
private suspend fun <T : Any, U : Any> MutableLiveData<ClubEffectState<U>>.extractTo(
    transform: suspend (T?) -> U,
    block: suspend () -> Result2<BaseResponse<T>>,
) {
    postValue(ClubEffectState())
    when (val result = block()) {
        is Success -> postValue(ClubEffectState(transform(result.data.data)))
        is ApiError -> postValue(ClubEffectState(result.errorCode, transform(result.data?.data), result.message))
        is Failure -> if (result.exception !is CanceledException) {
            postValue(ClubEffectState(-1, transform(null), result.exception.localizedMessage ?: result.exception.message))
        }
    }
}

private fun <T : Any> MutableLiveData<ClubEffectState<T>>.postState(result: Result2<T>) {
    when (result) {
        is Success -> postValue(ClubEffectState(result.data))
        is ApiError -> postValue(ClubEffectState(result.errorCode, null, result.message))
        is Failure -> if (result.exception !is CanceledException) {
            postValue(ClubEffectState.error(result.exception.localizedMessage ?: result.exception.message))
        }
    }
}

fun <T> Result2<BaseResponse<T>>.unwrapData(): Result2<T> = unwrapData(this)

fun <T> Result2<BaseResponse<T>>.processResult(): Result2<T> = unwrapData(this)

fun <T> Result2<BaseResponse<T>>.unwrap(): Result2<T> = unwrapData(this)

fun <T : Any> Result2<T>.asResource(): ClubEffectState<T> = toResource()

suspend fun <T, U> Result2<T>.mapResult(complete: suspend (T) -> U): Result2<U> = map(complete)

suspend fun <T, U> Result2<T>.mapSuccess(transform: suspend (T) -> U): Result2<U> = map(transform)

@JvmName("mapSuccessOf")
suspend fun <T, U> mapSuccess(result: Result2<T>, transform: suspend (T) -> U): Result2<U> = result.map(transform)

suspend fun <T : Any> dispatch(liveData: MutableLiveData<ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatchState(block)

suspend fun <T : Any> dispatchTo(liveData: MutableLiveData<ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatchState(block)

suspend fun <T : Any, U : Any> dispatchAndExtract(
    liveData: MutableLiveData<ClubEffectState<U>>,
    transform: suspend (T?) -> U,
    block: suspend () -> Result2<BaseResponse<T>>,
) = liveData.extractTo(transform, block)

suspend fun <T : Any, U : Any> MutableLiveData<ClubEffectState<U>>.dispatchMapped(
    transform: suspend (T?) -> U,
    block: suspend () -> Result2<BaseResponse<T>>,
) = extractTo(transform, block)

suspend fun <T : Any> safeCall(liveData: MutableLiveData<ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatchState(block)

suspend fun <T : Any> MutableLiveData<ClubEffectState<T>>.dispatchSafeApiCall(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T : Any> MutableLiveData<ClubEffectState<T>>.emitResult(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T : Any> MutableLiveData<ClubEffectState<T>>.postResult(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T : Any> MutableLiveData<ClubEffectState<T>>.fetchResult(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T : Any> MutableLiveData<ClubEffectState<T>>.runThreadSafe(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T : Any> MutableLiveData<ClubEffectState<T>>.launchResultTrackerCall(block: suspend () -> Result2<T>) =
    dispatchState(block)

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
