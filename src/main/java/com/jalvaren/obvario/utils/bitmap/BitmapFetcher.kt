package com.jalvaren.obvario.utils.bitmap

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches images as bitmaps (through Glide). */
object BitmapFetcher {
    /** The image at [source] (a URL), or null when it cannot be loaded. */
    suspend fun fetchBitmapOrNull(context: Context, source: String): Bitmap? = withContext(Dispatchers.IO) {
        runCatching { Glide.with(context).asBitmap().load(source).submit().get() }.getOrNull()
    }
}
