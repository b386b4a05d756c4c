// The application context (unnamed.applicationContext, set by the Application) under the holder name screens read it by.
package unnamed

import android.content.Context

object AppContextHolder {
    val applicationContext: Context
        get() = unnamed.applicationContext

    val context: Context
        get() = unnamed.applicationContext
}
