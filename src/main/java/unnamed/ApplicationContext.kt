package unnamed

import android.content.Context
import android.content.pm.PackageInfo

/**
 * The application context, for code that is not handed one. The app's first start-up initializer
 * (ServiceHolder, run by AppInitializer from the Application's onCreate) sets it.
 */
lateinit var applicationContext: Context

/**
 * The installed package's info (version code and name).
 */
fun getPackageInfo2(): PackageInfo =
    applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0)
