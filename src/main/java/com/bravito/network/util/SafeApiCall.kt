/*
 * Wraps API calls in Result2 values and publishes their outcomes to observable holders as
 * ClubEffectState. safeApiCall checks connectivity if asked, runs the block on the given
 * dispatcher, and maps the response's success flag to Success or ApiError; thrown errors become a
 * Failure holding an app-specific exception, and a 401 can run a callback that by default opens
 * the auth screen. The dispatch helpers post a default-constructed state, await the block, then
 * post the outcome. Cancellations post nothing after that first state.
 */
package com.bravito.network.util

import android.content.Intent
import app.bravito.cloopy.ui.auth.CloopyAuthFragment
import com.bravito.base.FragmentContainerActivity
import com.bravito.network.R
import com.bravito.network.response.BaseResponse
import androidx.core.os.bundleOf
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.ApiError
import unnamed.AppConfigEntryPoint
import unnamed.ClubEffectState
import unnamed.ContextEntryPoint
import unnamed.ErrorHandler
import unnamed.Failure
import unnamed.MutableLiveDataHolder
import unnamed.Result2
import unnamed.Success
import unnamed.applicationContext
import unnamed.getString
import unnamed.isNetworkConnected

/**
 * Strips the BaseResponse wrapper. On ApiError the inner data is null when no response body came
 * back, while the message and code are kept.
 */
fun <T> unwrapData(result: Result2<BaseResponse<T>>): Result2<T> {
    return when (result) {
        is Success -> Success(result.data.data)
        is ApiError -> ApiError(result.message, result.errorCode, result.data?.data)
        is Failure -> Failure(result.exception)
    }
}

/**
 * Failure keeps only the exception message, so no error code survives.
 */
fun <T> Result2<T>.toResource(): ClubEffectState<T> {
    return when (this) {
        is Success -> ClubEffectState(data)
        is ApiError -> ClubEffectState(errorCode, null, message)
        is Failure -> ClubEffectState.error(exception.message)
    }
}

suspend inline fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.dispatch(
    block: suspend () -> Result2<T>,
) {
    // Posted before the block runs, so observers get a state before the call finishes.
    postValue(ClubEffectState())
    block().postToLiveData(this)
}

fun <T : Any> Result2<T>.postToLiveData(
    liveData: MutableLiveDataHolder<ClubEffectState<T>>,
) {
    // A CanceledException posts nothing, so the holder keeps whatever state was posted before the
    // call.
    when (this) {
        is Success -> liveData.postValue(ClubEffectState(data))
        is ApiError -> liveData.postValue(ClubEffectState(errorCode, null, message))
        is Failure -> if (exception !is CanceledException) liveData.postValue(
            ClubEffectState.error(
                exception.localizedMessage ?: exception.message,
            ),
        )
    }
}

suspend inline fun <T : Any> MutableLiveDataHolder<ClubEffectState<T>>.dispatchOnCall(
    block: suspend () -> Result2<BaseResponse<T>>,
) {
    postValue(ClubEffectState())
    val result = block()
    when (result) {
        is Success -> postValue(ClubEffectState(result.data.data))
        is ApiError -> postValue(ClubEffectState(result.errorCode, null, result.message))
        is Failure -> if (result.exception !is CanceledException) {
            postValue(
                ClubEffectState.error(result.exception.localizedMessage ?: result.exception.message),
            )
        }
    }
}

/**
 * The transform also runs on errors, receiving null for a Failure, so it must be able to build a U
 * from null input.
 */
suspend fun <T : Any, U : Any> MutableLiveDataHolder<ClubEffectState<U>>.dispatchOnCall(
    transform: suspend (T?) -> U,
    block: suspend () -> Result2<BaseResponse<T>>,
) {
    postValue(ClubEffectState())
    val result = block()
    result.extractToLiveData(this) { transform(it) }
}

/**
 * ApiError data is transformed only when present. A Failure passes through with its exception
 * unchanged.
 */
suspend fun <T, U> Result2<T>.map(transform: suspend (T) -> U): Result2<U> {
    return when (this) {
        is Success -> Success(transform(data))
        is ApiError -> ApiError(message, errorCode, data?.let { transform(it) })
        is Failure -> Failure(exception)
    }
}

suspend fun <T : Any, U : Any> Result2<BaseResponse<T>>.extractToLiveData(
    liveData: MutableLiveDataHolder<ClubEffectState<U>>,
    transform: suspend (T?) -> U,
) {
    when (this) {
        is Success -> liveData.postValue(ClubEffectState(transform(data.data)))
        is ApiError -> liveData.postValue(ClubEffectState(errorCode, transform(data?.data), message))
        is Failure -> if (exception !is CanceledException) liveData.postValue(
            ClubEffectState(-1, transform(null), exception.localizedMessage ?: exception.message)
        )
    }
}

fun openAuthScreen() {
    val context = EntryPointAccessors.fromApplication(applicationContext, ContextEntryPoint::class.java).context()
    // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-activity context. The bundle's
    // type value of 1 is passed to the auth fragment.
    val intent = FragmentContainerActivity.fragmentIntent(
        context,
        CloopyAuthFragment::class.java,
        bundleOf("type" to 1),
    ).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

suspend fun <T> safeApiCall(
    useCache: Boolean = true,
    checkNetwork: Boolean = true,
    onUnauthorized: (() -> Unit)? = { openAuthScreen() },
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: suspend () -> BaseResponse<T>
): Result2<BaseResponse<T>> {
    return try {
        // When offline, the block never runs and a Failure with the default error message is
        // returned.
        if (checkNetwork && !isNetworkConnected()) {
            Failure(NoNetworkException(getString(R.string.default_error_message)))
        } else {
            val result = withContext(dispatcher) { block() }
            // Success is decided by the body's own flag, not the HTTP status. For example, an HTTP
            // 200 whose body reports failure becomes an ApiError that carries the whole response.
            if (!result.isSuccess())
                ApiError(result.message, result.errorCode, result)
            else Success(result)
        }
    } catch (throwable: Throwable) {
        // Every throwable is logged before mapping, cancellations included.
        ErrorHandler.log(throwable)
        // Every thrown error is turned into a Failure carrying an app-specific exception
        when (throwable) {
            is CancellationException -> Failure(CanceledException())
            is HttpException -> {
                val exception = when (throwable.code()) {
                    404 -> ApiNotFoundException(getString(R.string.network_error_404))
                    429 -> TooManyRequestException(getString(R.string.network_error_429))
                    401 -> {
                        AuthorizationException(getString(R.string.network_error_401))
                    }
                    else -> ApiGeneralException()
                }
                // The callback runs only when useCache is true and onUnauthorized is non-null.
                // Either way the caller still gets Failure(AuthorizationException).
                if (throwable.code() == 401) {
                    if (useCache && onUnauthorized != null) {
                        onUnauthorized()
                    }
                }
                Failure(exception)
            }
            is com.google.gson.JsonParseException -> {
                // The parser's own message is only shown when the config flag allows it
                Failure(
                    JsonParseException(
                        throwable.cause?.message.takeIf {
                            // The cause's message is used only in debug builds. If the cause or
                            // its message is null, or it is not a debug build, the parsing_error
                            // string is shown.
                            EntryPointAccessors.fromApplication(applicationContext, AppConfigEntryPoint::class.java)
                                .appConfig().isDebug
                        } ?: getString(R.string.parsing_error),
                    ),
                )
            }
            else -> Failure(ApiGeneralException())
        }
    }
}
