// dp to pixel conversions as the screens call them (4.dpToPx, 4.dpToPx(), dpToPx(4), 4.dp, dp(4)); all are units.dpToPx.
package unnamed

import units.dpToPx as toPixels

/** This many dp in pixels at the system display density, the fraction truncated. */
val Int.dpToPx: Int
    get() = toPixels()

/** This many dp in pixels at the system display density, the fraction truncated. */
fun Int.dpToPx(): Int = toPixels()

/** [dp] in pixels at the system display density, the fraction truncated. */
@JvmName("dpToPxOf")
fun dpToPx(dp: Int): Int = dp.toPixels()

/** This many dp in pixels at the system display density, the fraction truncated. */
val Int.dp: Int
    get() = toPixels()

/** [dp] in pixels at the system display density, the fraction truncated. */
fun dp(dp: Int): Int = dp.toPixels()

object DensityUtils {
    /** [dp] in pixels at the system display density, the fraction truncated. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = dp.toPixels()
}
