/*
 * Loads a notification icon on the IO dispatcher, returning null for a null or empty URL and
 * otherwise requesting the image at 24 dp converted to pixels with the notifier's context.
 */
package app.bravito.cloopy.common.push

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageLoadRequest
import unnamed.DensityUtils

internal suspend fun loadBitmap(url: String?, listener: CloopyPushNotifier): Bitmap? =
    withContext(Dispatchers.IO) {
        if (url.isNullOrEmpty()) return@withContext null

        val request = ImageLoadRequest(url)
        request.size = DensityUtils.dpToPx(24)
        request.loadBitmap(listener.context)
    }
