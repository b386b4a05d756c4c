/*
 * Plays a horizontal shake on a float Animatable, ending at rest at 0.
 */
package app.bravito.cloopy.ui.review

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.repeatable
import androidx.compose.animation.core.tween

internal suspend fun Animatable<Float, AnimationVector1D>.shake() {
    // Swing back and forth a few times, then settle at rest
    animateTo(targetValue = -15f)
    // With Restart, each of the 5 repeats runs from -15 to 15 over 150 ms, which is 750 ms in
    // total.
    animateTo(
        15f,
        repeatable(
            5,
            tween(150),
            RepeatMode.Restart
        )
    )
    animateTo(targetValue = 0f)
}
