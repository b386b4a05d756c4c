package unnamed

/**
 * The outcome of a server call (see com.bravito.network.util.safeApiCall): the data of a
 * success, an error the server answered with (its message, code and any data), or a failure
 * that was thrown on the way (no network, HTTP error, bad JSON, cancellation).
 */
sealed class Result2<out T> {
    /** Runs action with the data of a success; returns this result either way. */
    inline fun onSuccess(action: (T) -> Unit): Result2<T> {
        if (this is Success) action(data)
        return this
    }

    /** Runs action when this is no success (a server error or a failure); returns this result. */
    inline fun onFailure(action: () -> Unit): Result2<T> {
        if (this !is Success) action()
        return this
    }
}

data class Success<out T>(val data: T) : Result2<T>() {
    /** The data under the name other callers give it. */
    val value: T get() = data
}

data class ApiError<out T>(val message: String?, val errorCode: Int, val data: T?) : Result2<T>()

data class Failure(val exception: Exception) : Result2<Nothing>()
