package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.SavedStateHandle
import com.bravito.network.response.BaseResponse
import com.bravito.network.util.map

// com.bravito.network.util.safeApiCall and its helpers under the other names their callers use.

suspend fun <T> safeApiCall(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> apiCall(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> executeRequest(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> execute(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> requestNoInternet(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> safeCall(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> safeRequest(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> safeApi(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

object CoroutineBuilders {
    suspend fun <T> callApi(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
        com.bravito.network.util.safeApiCall(block = call)

    suspend fun <T> safeRequest(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
        com.bravito.network.util.safeApiCall(block = call)

    suspend fun <T> safeApiCall(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
        com.bravito.network.util.safeApiCall(block = call)
}

suspend fun <T, U> Result2<T>.mapSuccess(transform: suspend (T) -> U): Result2<U> = map(transform)

/** A message to show, as the state the screens show messages from. */
val String.asEvent: ClubEffectState<Any>
    get() = ClubEffectState.fromMessage(this)

typealias MutableValue<T> = MutableState<T>

typealias SavedStateBundle = SavedStateHandle
