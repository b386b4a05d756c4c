// The club shirt's palette and pattern layers that ShirtView draws a ShirtModel with.
package unnamed

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.bravito.cloopy.R
import javax.inject.Inject

class ShirtResources @Inject constructor() {
    /** The shirt colours a ShirtModel's colour indices pick from. */
    @JvmField
    val colors: IntArray = intArrayOf(
        0xFFFFFFFF.toInt(), 0xFF212121.toInt(), 0xFFD32F2F.toInt(), 0xFF1976D2.toInt(),
        0xFF388E3C.toInt(), 0xFFFBC02D.toInt(), 0xFF7B1FA2.toInt(), 0xFFF57C00.toInt()
    )

    /** The pattern colours a ShirtModel's pattern colour index picks from (the same palette). */
    @JvmField
    val secondaryColors: IntArray = colors

    /** How many patterns the shirt editor steps through: plain (0) and the pattern layer (1). */
    @JvmField
    val patterns: Int = 2

    /** Pattern 0 is a plain shirt (nothing drawn); any other is the pattern layer in its colour. */
    fun getPatternDrawable(context: Context, patternIndex: Int, patternColorIndex: Int): Drawable {
        if (patternIndex <= 0) return ColorDrawable(0)
        val color = colors[MathUtils.clampInt(patternColorIndex, 0, colors.lastIndex)]
        return ContextCompat.getDrawable(context, R.drawable.ic_club_shirt_pattern)!!.mutate().apply {
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
