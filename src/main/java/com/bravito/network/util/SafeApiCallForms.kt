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

    suspend fun <T> dispatch(liveData: MutableLiveData<in ClubEffectState<T>>, block: suspend () -> Result2<T>) =
        liveData.dispatchState(block)

    suspend fun <T> dispatchOnCall(
        liveData: MutableLiveData<in ClubEffectState<T>>,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.dispatchState { unwrapData(block()) }

    /** dispatchOnCall with a transform of the data itself: data the response lacks stays null. */
    suspend fun <T, U> execute(
        liveData: MutableLiveData<in ClubEffectState<U>>,
        transform: suspend (T & Any) -> U,
        block: suspend () -> Result2<BaseResponse<T>>,
    ) = liveData.extractData(transform, block)

    fun <T> postToLiveData(result: Result2<T>, liveData: MutableLiveData<in ClubEffectState<T>>) =
        liveData.postState(result)
}

/**
 * dispatch and postToLiveData of SafeApiCall.kt for any MutableLiveData: the in-progress state is
 * posted first, then the call's data or error message (a cancelled call posts nothing).
 */
private suspend fun <T> MutableLiveData<in ClubEffectState<T>>.dispatchState(block: suspend () -> Result2<T>) {
    postValue(ClubEffectState())
    postState(block())
}

/**
 * dispatchOnCall's transforming form of SafeApiCall.kt for any MutableLiveData, for a transform of
 * the data itself: data the response lacks stays null, in a success and in a server error.
 */
private suspend fun <T, U> MutableLiveData<in ClubEffectState<U>>.extractData(
    transform: suspend (T & Any) -> U,
    block: suspend () -> Result2<BaseResponse<T>>,
) {
    postValue(ClubEffectState())
    when (val result = unwrapData(block())) {
        is Success -> postValue(ClubEffectState<U>(result.data?.let { transform(it) }))
        is ApiError -> postValue(ClubEffectState<U>(result.errorCode, result.data?.let { transform(it) }, result.message))
        is Failure -> if (result.exception !is CanceledException) {
            postValue(ClubEffectState.error<U>(result.exception.localizedMessage ?: result.exception.message))
        }
    }
}

private fun <T> MutableLiveData<in ClubEffectState<T>>.postState(result: Result2<T>) {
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

fun <T> Result2<T>.asResource(): ClubEffectState<T> = toResource()

suspend fun <T, U> Result2<T>.mapResult(complete: suspend (T) -> U): Result2<U> = map(complete)

suspend fun <T, U> Result2<T>.mapSuccess(transform: suspend (T) -> U): Result2<U> = map(transform)

@JvmName("mapSuccessOf")
suspend fun <T, U> mapSuccess(result: Result2<T>, transform: suspend (T) -> U): Result2<U> = result.map(transform)

suspend fun <T> dispatch(liveData: MutableLiveData<in ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatchState(block)

suspend fun <T> dispatchTo(liveData: MutableLiveData<in ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatchState(block)

/** dispatchOnCall of the call's data; extract runs on the data (when there is some) before it is posted. */
suspend fun <T> dispatchAndExtract(
    liveData: MutableLiveData<in ClubEffectState<T & Any>>,
    extract: suspend (T & Any) -> Unit,
    block: suspend () -> Result2<BaseResponse<T>>,
) = liveData.extractData<T, T & Any>({ data -> data.also { extract(it) } }, block)

/** dispatch of the call's data mapped by transform (a server error's data too, when it has some). */
suspend fun <T, U> MutableLiveData<in ClubEffectState<U>>.dispatchMapped(
    transform: suspend (T) -> U,
    block: suspend () -> Result2<BaseResponse<T>>,
) = dispatchState { unwrapData(block()).map(transform) }

suspend fun <T> safeCall(liveData: MutableLiveData<in ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatchState(block)

suspend fun <T> MutableLiveData<in ClubEffectState<T>>.dispatchSafeApiCall(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T> MutableLiveData<in ClubEffectState<T>>.emitResult(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T> MutableLiveData<in ClubEffectState<T>>.postResult(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T> MutableLiveData<in ClubEffectState<T>>.fetchResult(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T> MutableLiveData<in ClubEffectState<T>>.runThreadSafe(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T> MutableLiveData<in ClubEffectState<T>>.launchResultTrackerCall(block: suspend () -> Result2<T>) =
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

/** safeApiCall's form that shows the call on a holder: dispatch, as the ViewModels call it. */
suspend fun <T> safeApiCall(liveData: MutableLiveData<in ClubEffectState<T>>, block: suspend () -> Result2<T>) =
    liveData.dispatchState(block)

@JvmName("safeApiCallOn")
suspend infix fun <T> MutableLiveData<in ClubEffectState<T>>.safeApiCall(block: suspend () -> Result2<T>) =
    dispatchState(block)

/** dispatch of SafeApiCall.kt for the other holders of a state (the events the Java ViewModels hold untyped). */
@JvmName("dispatchOn")
suspend fun <T> MutableLiveData<in ClubEffectState<T>>.dispatch(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T> MutableLiveData<in ClubEffectState<T>>.apiDispatch(block: suspend () -> Result2<T>) =
    dispatchState(block)

suspend fun <T, U> Result2<T>.mapToEvent(transform: suspend (T) -> U): Result2<U> = map(transform)

suspend fun <T, U> Result2<T>.mapSuspend(transform: suspend (T) -> U): Result2<U> = map(transform)

suspend fun <T, U> Result2<T>.toContent(transform: suspend (T) -> U): Result2<U> = map(transform)

suspend fun <T, U> Result2<T>.bind(transform: suspend (T) -> U): Result2<U> = map(transform)

/** The response's data as T, for a request whose responses differ in type from call to call. */
@Suppress("UNCHECKED_CAST")
fun <T> Result2<BaseResponse<*>>.rawData(): Result2<T> = unwrapData(this as Result2<BaseResponse<T>>)


/**
 * A success must carry data: one without it fails with ResponseErrorException; server errors and
 * failures pass as they are.
 */
fun <T> Result2<T>.checkResult(): Result2<T & Any> = when (this) {
    is Success -> data?.let { Success(it) } ?: Failure(ResponseErrorException())
    is ApiError -> ApiError(message, errorCode, data)
    is Failure -> this
}

/** The response's data, checked as checkResult does. */
fun <T> Result2<BaseResponse<T>>.checkResponse(): Result2<T & Any> = unwrapData(this).checkResult()

fun <T> Result2<BaseResponse<T>>.unwrapResponse(): Result2<T & Any> = checkResponse()
