/*
 * Packs five unrelated Function1 behaviours into one class, chosen by kind: drawing a rotated path
 * over content, scrolling toward a bounded animated value, drawing a face on the native canvas,
 * clamping and reporting a float, and stepping a frame-driven animation. The constructors only
 * fill fields whose meaning depends on kind, so invoke casts first, second and input separately in
 * each branch, and a mismatch ends in a ClassCastException.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Ref
import net.obvario.clupy.model.FaceModel

class DispatchFunction : Function1<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val value: Float

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(model: FaceModel, context: Context, size: Float) {
        kind = 2
        first = model
        second = context
        value = size
    }

    constructor(first: Any?, value: Float, callback: Function1<Any?, Any?>, kind: Int) {
        this.kind = kind
        this.first = first
        this.value = value
        this.second = callback
    }

    constructor(value: Float, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        this.first = first
        this.second = second
    }

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val path = first as PathShape
            val brush = second as PaintBrush
            val scope = input as ContentDrawContext
            // Content is drawn before the save, so the path ends up on top of it.
            scope.drawContent()
            val drawer = scope.drawScope
            val drawContext = drawer.drawContext
            val previousSize = drawContext.currentSize()
            drawContext.canvas().save()
            try {
                // Shift by the offset and rotate 45 degrees before drawing the path
                val transform = drawContext.transform as TransformOps
                transform.translate(value, 0f)
                transform.rotate(0L, 45f)
                drawer.drawPath(path, brush)
            } finally {
                // Runs in finally so restoreCanvas gets the pre-save size even if drawing the path
                // throws.
                MiscUtils2.restoreCanvas(drawContext, previousSize)
            }
            Unit
        }

        1 -> {
            val consumed = first as Ref.FloatRef
            val scroller: ScrollHandler = second as DefaultScrollHandler
            val item = input as PlaybackItem
            var target = 0f
            // value bounds the target from its own side: with value 100 and a current value of 120
            // the target is 100, and a value of 0 leaves the target at 0.
            if (value > 0f) {
                target = ((item.valueHolder as ValueState).value as Number).toFloat()
                if (target > value) {
                    target = value
                }
            } else if (value < 0f) {
                target = ((item.valueHolder as ValueState).value as Number).toFloat()
                if (target < value) {
                    target = value
                }
            }
            val delta = target - consumed.element
            // Cancels when the scroller used less than delta or the target was clamped: with
            // consumed 90 and the clamp from 120 to 100, delta is 10 and the item is cancelled.
            if (delta != scroller.scrollBy(delta) || target != ((item.valueHolder as ValueState).value as Number).toFloat()) {
                item.cancel()
            }
            // consumed still advances by the full delta even after a cancel.
            consumed.element += delta
            Unit
        }

        2 -> {
            val model = first as FaceModel
            val context = second as Context
            val scope = input as AvatarDrawScope
            val canvas = scope.drawContext().canvas()
            // Width and height are both the truncated scope.toPx(value), so the face is drawn in a
            // square.
            AvatarRenderer.drawFace(
                NativeCanvasUtil.nativeCanvas(canvas),
                model,
                context,
                scope.toPx(value).toInt(),
                scope.toPx(value).toInt(),
                false
            )
            Unit
        }

        3 -> {
            val bounds = first as FloatBounds
            val call = second as Function1<Any?, Any?>
            val clamped: Float = MathUtils.clamp(input as Float, bounds.min, bounds.max)
            // With bounds 0 to 10, input 12 and value 10, the clamped 10 equals value, so nothing
            // is called and false is returned.
            if (clamped == value) {
                false
            } else {
                call.invoke(clamped)
                true
            }
        }

        else -> {
            val state = first as androidx.compose.foundation.gestures.s
            val callback = second as Function1<Any?, Any?>
            val frameTime = input as Long
            // Long.MIN_VALUE in b_3 means no frame has been seen yet, so the first frame measures
            // elapsed time from itself.
            if (state.b_3 == Long.MIN_VALUE) {
                state.b_3 = frameTime
            }

            val previous: Float = state.e
            val current = FloatVector(previous)
            val target = androidx.compose.foundation.gestures.s.f
            val playTime: Long = if (value == 0f) {
                state.a.t(FloatVector(previous), target, state.c)
            } else {
                // A nonzero value divides the elapsed frame time: 16_000_000 elapsed with value 2
                // gives a play time of 8_000_000.
                MathRounding.roundToLong((frameTime - state.b_3) / value)
            }

            val interpolated: Float = (state.a.q(playTime, current, target, state.c) as FloatVector).value
            state.c = state.a.h(playTime, current, target, state.c) as FloatVector
            state.b_3 = frameTime

            // The callback gets the old e minus the new one, so a falling e yields a positive
            // delta.
            val delta: Float = state.e - interpolated
            state.e = interpolated
            callback.invoke(delta)
            Unit
        }
    }
}
