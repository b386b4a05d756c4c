package unnamed

import android.util.Log

/**
 * Where the network layer reports a failed call before turning it into a result.
 */
object ErrorHandler {
    @JvmStatic
    fun log(throwable: Throwable) {
        Log.w("ErrorHandler", throwable)
    }

    /** Logs an error from its message parts (the purchase overlay's). */
    @JvmStatic
    fun logError(vararg parts: Any?) {
        Log.e("ErrorHandler", parts.joinToString(""))
    }

    /** Logs a warning from its message parts (the purchase overlay's). */
    @JvmStatic
    fun logWarning(vararg parts: Any?) {
        Log.w("ErrorHandler", parts.joinToString(""))
    }
}
