/*
 * Sets a bitmap as a view's tiled background, reading it from the app cache's "cbg" folder when a
 * decodable file is there and otherwise fetching it through BitmapFetcher and saving it there as
 * PNG before applying it. File work runs on Dispatchers.IO and view changes on Dispatchers.Main,
 * so callers need a coroutine. Both paths build the same drawable and choose one of three
 * Animation cases, with animate = false forcing NoAnimation.
 */
package com.jalvaren.obvario.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewAnimationUtils
import com.jalvaren.obvario.utils.ChatBackgroundHelper.Animation
import com.jalvaren.obvario.utils.bitmap.BitmapFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.hypot
import kotlin.math.roundToInt

object ChatBackgroundLoader {

    /** The special offer's form: [imageUrl] as [imageView]'s background, see the other form. */
    suspend fun handleBackgroundImage(imageView: View, imageUrl: String, alpha: Float, animation: Animation) =
        handleBackgroundImage(view = imageView, source = imageUrl, animation = animation, alpha = alpha)

    /**
     * fileName defaults to the text after the last "/", so "a/b/bg.png" gives "bg.png". Without a
     * "/", lastIndexOf returns -1 and the whole source is used. Sources ending in the same name
     * share one cache file.
     */
    suspend fun handleBackgroundImage(
        view: View,
        source: String,
        fileName: String = source.substring(source.lastIndexOf("/") + 1),
        animation: ChatBackgroundHelper.Animation = ChatBackgroundHelper.Animation.CircularReveal,
        animate: Boolean = true,
        alpha: Float = 1f
    ) {
        val context = view.context.applicationContext

        // load from caches dir first
        val cachedBitmap = withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "cbg/$fileName")
            if (file.exists()) {
                // decodeFile yields null for an unreadable file, so the code fetches the source
                // again and overwrites that file.
                BitmapFactory.decodeFile(file.path)
            } else {
                null
            }
        }

        if (cachedBitmap != null) {
            val animationFinal = if (animate) animation else ChatBackgroundHelper.Animation.NoAnimation
            // apply background
            withContext(Dispatchers.Main) {
                val drawable = BitmapDrawable(context.resources, cachedBitmap).apply {
                    setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    isFilterBitmap = false
                    setDither(true)
                    // Alpha is scaled to 0..255 and clamped. For example, 0.5 gives 127.5, which
                    // rounds to 128, and 1.2 gives 306, which becomes 255.
                    this.alpha = (alpha * 255f).roundToInt().coerceIn(0, 255)
                }
                // Exceptions thrown while applying the background or starting an animation are
                // swallowed, so the call still returns normally.
                runCatching {
                    when (animationFinal) {
                        Animation.CircularReveal -> {
                            view.background = drawable
                            // The reveal starts from the view's centre and grows to the full
                            // diagonal. For a 400x300 view that means centre (200,150) and radius
                            // 500, twice the 250 needed to reach each corner.
                            val centerX = view.width.div(2)
                            val centerY = view.height.div(2)
                            val anim =
                                ViewAnimationUtils.createCircularReveal(
                                    view,
                                    centerX,
                                    centerY,
                                    0f,
                                    hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
                                ).apply {
                                    duration = 500
                                }

                            // The view is made visible before start so the reveal can be seen.
                            view.visibility = View.VISIBLE
                            anim.start()
                        }
                        Animation.NoAnimation -> {
                            view.background = drawable
                        }
                        Animation.Alpha -> {
                            view.background = drawable
                            // This fades the view itself from 0 to 1 over 500 ms, on top of the
                            // drawable's own alpha set above.
                            view.alpha = 0f
                            view.animate().alpha(1f).setDuration(500).start()
                        }
                    }
                }
            }
            // Returning here keeps a cache hit from fetching the source again.
            return
        }

        // load from source
        val bitmap = BitmapFetcher.fetchBitmapOrNull(context, source) ?: return
        // save in cache
        withContext(Dispatchers.IO) {
            val cacheFolder = File(context.cacheDir, "cbg")
            // mkdir creates only the last folder, relying on cacheDir already existing.
            if (!cacheFolder.exists()) cacheFolder.mkdir()
            // If opening or writing the file throws, the exception leaves this method and no
            // background is applied. PNG is lossless, so the quality value 100 has no effect.
            File(cacheFolder, fileName).outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        }
        // apply background
        withContext(Dispatchers.Main) {
            val drawable = BitmapDrawable(context.resources, bitmap).apply {
                setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                isFilterBitmap = false
                setDither(true)
                this.alpha = (alpha * 255f).roundToInt().coerceIn(0, 255)
            }
            runCatching {
                // This is the same selection as the cached path: animate = false always applies
                // the drawable without animation.
                when (if (animate) animation else ChatBackgroundHelper.Animation.NoAnimation) {
                    Animation.CircularReveal -> {
                        view.background = drawable
                        val centerX = view.width.div(2)
                        val centerY = view.height.div(2)
                        val anim =
                            ViewAnimationUtils.createCircularReveal(
                                view,
                                centerX,
                                centerY,
                                0f,
                                hypot(view.width.toDouble(), view.height.toDouble()).toFloat()
                            ).apply {
                                duration = 500
                            }

                        view.visibility = View.VISIBLE
                        anim.start()
                    }
                    Animation.NoAnimation -> {
                        view.background = drawable
                    }
                    Animation.Alpha -> {
                        view.background = drawable
                        view.alpha = 0f
                        view.animate().alpha(1f).setDuration(500).start()
                    }
                }
            }
        }
    }


}
