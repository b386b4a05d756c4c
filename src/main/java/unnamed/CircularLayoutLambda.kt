package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * StarsBackground's draw step (kind 16): small dots in the given colours, spread over the canvas
 * in a fixed pattern, one colour after the other.
 */
class CircularLayoutLambda(@JvmField val colors: List<Color>, @JvmField val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        if (colors.isEmpty()) return
        val count = 24
        for (i in 0 until count) {
            // Golden-ratio steps give an even, fixed spread.
            val x = ((i * 0.618034f) % 1f) * scope.size.width
            val y = ((i * 0.381966f + 0.13f) % 1f) * scope.size.height
            scope.drawCircle(colors[i % colors.size], radius = 2f + (i % 3) * 1.5f, center = Offset(x, y))
        }
    }
}
