package unnamed

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The application context, for code outside injection (SafeApiCall's auth screen). The singleton
 * component implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ContextEntryPoint {
    fun context(): Context
}
