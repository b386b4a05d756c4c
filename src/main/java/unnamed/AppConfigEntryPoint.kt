package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's build information (debug flag...), for code outside injection (SafeApiCall shows a
 * parser's own message only in a debug build). The singleton component implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppConfigEntryPoint {
    fun appConfig(): AppInfo
}
