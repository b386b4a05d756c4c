package com.jalvaren.obvario.utils.ax

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ImageLoadRequest

/***
 * It fetches bitmap from given url.
 * return null if exception occurred
 * * */
suspend fun fetchBitmapOrNull(context: Context, url: String): Bitmap? {
    // Loading runs on the IO dispatcher; any exception during loading is turned into a null
    // result.
    return try {
        withContext(Dispatchers.IO) {
            ImageLoadRequest(url)
                .loadBitmap(context)
        }
    } catch (e: Exception) {
        null
    }
}
