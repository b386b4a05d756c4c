/*
 * Starts an animatable drawable on the first frame of a ValueAnimator and redraws the slider. A
 * shared BooleanRef makes later frames skip the start.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat as PlayableIcon
import com.ncorti.slidetoact.SlideToActView
import kotlin.jvm.internal.Ref

/**
 * Helper class for animatable drawables to ensure their start
 * is triggered once.
 */
class DrawableStartListener(
    @JvmField val started: Ref.BooleanRef,
    @JvmField val drawable: Drawable,
    @JvmField val slideView: SlideToActView,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (!started.element) {
            if (drawable is AnimatedVectorDrawable) {
                drawable.start()
            } else if (drawable is PlayableIcon) {
                drawable.start()
            }

            slideView.invalidate()
            // Set only after the start and invalidate, so every later update returns at the check.
            started.element = true
        }
    }
}
