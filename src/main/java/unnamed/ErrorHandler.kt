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
}
