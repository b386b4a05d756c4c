/*
 * Applies a snapping animation's progress one frame at a time and passes on only the increment
 * since the previous frame. previousValue is shared across calls and holds the amount already
 * passed on. Type 0 hands increments to b.c until the animated value reaches targetOffset in
 * magnitude, then finishes. Any other type scrolls decayAnimation directly and finishes when the
 * scroll falls short or the value moves off the computed target.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.Unit

class SnapAnimationCallback(
    val targetOffset: Float,
    val previousValue: Ref.FloatRef,
    val decayAnimation: DecayAnimation,
    val onUpdate: Callback,
    val type: Int
) : Callback {
    override fun invoke(param: Any?): Any? {
        val item = param as PlaybackItem
        when(type) {
            0 -> {
                // With previousValue 10, targetOffset 40 and value 25, the else branch passes 15
                // and stores 25. A later value of 42 reaches this branch, passes the b.d result
                // minus 25 and finishes the item.
                if (abs((item.valueState.value).toFloat()) >= abs(targetOffset)) {
                    val newTargetValue = androidx.compose.foundation.gestures.snapping.b.d(
                        item.valueState.value.toFloat(), targetOffset
                    )
                    androidx.compose.foundation.gestures.snapping.b.c(
                        item,
                        decayAnimation,
                        onUpdate,
                        newTargetValue - previousValue.element
                    )
                    item.finish()
                    previousValue.element = newTargetValue
                } else {
                    androidx.compose.foundation.gestures.snapping.b.c(
                        item,
                        decayAnimation,
                        onUpdate,
                        (item.valueState.value as Float) - previousValue.element
                    )
                    previousValue.element = (item.valueState.value as Float)
                }
            }
            else -> {
                val newTargetValue = androidx.compose.foundation.gestures.snapping.b.d(
                    item.valueState.value.toFloat(), targetOffset
                )

                val delta = newTargetValue - previousValue.element
                // A cancelled scroll counts as zero consumed: the item is finished, onUpdate still
                // receives 0 and previousValue stays unchanged.
                val value = try {
                    decayAnimation.scrollBy(delta)
                } catch (e: CancellationException) {
                    item.finish()
                    0f
                }

                onUpdate.invoke(value)

                // A delta of 30 with 20 consumed differs by 10, which is over the 0.5 tolerance,
                // so the item finishes and previousValue grows by only 20.
                if ((delta - value).absoluteValue > 0.5f || newTargetValue != item.valueState.value.toFloat()) {
                    item.finish()
                }

                // previousValue adds the amount actually consumed, not the requested delta, so the
                // next frame asks again for any shortfall.
                previousValue.element += value
            }
        }
        return Unit
    }
}
