package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import net.obvario.clupy.model.FaceModel

/**
 * Draws a player's face where it has no image URL. The face art is missing from the tree: a plain
 * placeholder, one solid disc, stands in (grey when the avatar is greyed out).
 */
object FaceRenderer {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @JvmStatic
    fun drawFace(canvas: Canvas, face: FaceModel, context: Context, width: Int, height: Int, grayscale: Boolean) {
        paint.color = if (grayscale) Color.GRAY else Color.rgb(0xE0, 0xAC, 0x69)
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) * 0.35f, paint)
    }

    /**
     * A list's request state, as the follow screens name the result helper (showResult): loading,
     * then the data to [onSuccess], or the error.
     */
    @JvmStatic
    fun applyState(list: CompoundRecyclerView, state: ClubEffectState<*>?, onSuccess: Function1<Any?, Any?>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) =
        list.showResult(state) { onSuccess(it) }

    @JvmStatic
    fun render(list: CompoundRecyclerView, state: ClubEffectState<*>?, onSuccess: Function1<Any?, Any?>, defaultsMask: Int) =
        applyState(list, state, onSuccess, defaultsMask)
}
