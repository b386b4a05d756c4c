package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.util.Log

/** Opens a web address in the browser (the direct payment's gateway page, PurchaseInternal.kt). */
fun Context.openUrl(url: String?) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).putExtra(Browser.EXTRA_APPLICATION_ID, packageName))
    } catch (e: ActivityNotFoundException) {
        Log.w("openUrl", e)
    }
}
