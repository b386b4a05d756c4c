/*
 * Adapts a frame callback: each call treats its input as a Long frame time and forwards it with
 * the stored values to e.f, returning Unit.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ExecuteStoreAction(
    @JvmField val animationRef: Ref.ObjectRef<Any?>,
    @JvmField val durationScale: Float,
    @JvmField val animation: TimedAnimation,
    @JvmField val state: AnimationStateHolder,
    @JvmField val onFrame: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        val frameTime: Long = input as Long
        // The shared ref must be set before the first frame arrives.
        val item = this.animationRef.element!!
        androidx.compose.animation.core.e.f(item as PlaybackItem, frameTime, this.durationScale, this.animation, this.state, this.onFrame)
        return Unit
    }
}
