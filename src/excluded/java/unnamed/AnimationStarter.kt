/*
 * Runs once, given a frame time. It builds an AnimationRun from the captured start value and
 * velocity plus the animation's converter and target, passes it with that time to e.f, then stores
 * it in runRef for the caller.
 */
package unnamed

import kotlin.jvm.internal.Ref

class AnimationStarter(
    val runRef: Ref.ObjectRef<Any?>,
    val initialValue: Any?,
    val animation: FrameAnimation,
    val initialVelocity: VelocityVector,
    val progress: AnimationProgress,
    val durationScale: Float,
    val onFrame: Lambda1,
) : Lambda1 {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a Long; any other value makes this cast throw ClassCastException.
        val frameTime = arg as Long
        val converter: ValueConverter = animation.converter()
        val target = animation.target()
        val onCancel = RunCanceller(1, progress)
        val run = AnimationRun(initialValue, converter, initialVelocity, frameTime, target, frameTime, onCancel)
        androidx.compose.animation.core.e.f(run, frameTime, durationScale, animation, progress, onFrame)
        runRef.element = run
        return Unit
    }
}
