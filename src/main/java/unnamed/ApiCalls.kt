package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.bravito.network.response.BaseResponse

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

suspend fun <T> withRequest(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> runRequest(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

/** The call is made on the IO dispatcher, as safeApiCall makes it. */
suspend fun <T> withContextIO(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> runInBackground(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

suspend fun <T> call(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
    com.bravito.network.util.safeApiCall(block = call)

/** The call made through safeApiCall, its data unwrapped. */
suspend fun <T> request(call: suspend () -> BaseResponse<T>): Result2<T> =
    com.bravito.network.util.unwrapData(com.bravito.network.util.safeApiCall(block = call))

object CoroutineBuilders {
    suspend fun <T> callApi(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
        com.bravito.network.util.safeApiCall(block = call)

    suspend fun <T> safeRequest(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
        com.bravito.network.util.safeApiCall(block = call)

    suspend fun <T> safeApiCall(call: suspend () -> BaseResponse<T>): Result2<BaseResponse<T>> =
        com.bravito.network.util.safeApiCall(block = call)

    /**
     * safeApiCall with the handler of a 401 given (null: no auth screen). A call that answers
     * nothing fails like any other thrown error.
     */
    suspend fun <T> n(onUnauthorized: (() -> Unit)?, call: suspend () -> BaseResponse<T>?): Result2<BaseResponse<T>> =
        com.bravito.network.util.safeApiCall(onUnauthorized = onUnauthorized) { call()!! }
}

/** A message to show, as the state the screens show messages from. */
val String.asEvent: ClubEffectState<Any>
    get() = ClubEffectState.fromMessage(this)

typealias MutableValue<T> = MutableState<T>

typealias SavedStateBundle = SavedStateHandle

/** The part of each event state that transform picks, as LiveData. */
fun <T, R> LiveData<T>.getEventState(transform: (T) -> R): LiveData<R> = map(transform)
