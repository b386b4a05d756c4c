package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.annotation.StringRes

/**
 * The text of a string resource, read through the application context.
 */
fun getString(@StringRes id: Int): String = applicationContext.resources.getString(id)

/**
 * Whether the device has a connected network now. No active network reads as not connected.
 */
fun isNetworkConnected(): Boolean {
    val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

/**
 * The text of a string resource with its format arguments filled in, read through the application context.
 */
fun getFormattedString(@StringRes id: Int, vararg args: Any?): String = applicationContext.resources.getString(id, *args)
