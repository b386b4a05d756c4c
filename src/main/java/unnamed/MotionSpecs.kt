package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

private val outgoingEasing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)

/** Used when animating towards a new interaction, and when leaving a focus interaction. */
val pressSpec: TweenSpec<Dp> = TweenSpec(120, easing = FastOutSlowInEasing)

/** Used when leaving a press or drag interaction. */
val releaseSpec: TweenSpec<Dp> = TweenSpec(150, easing = outgoingEasing)

/** Used when leaving a hover interaction. */
val defaultSpec: TweenSpec<Dp> = TweenSpec(120, easing = outgoingEasing)

/**
 * Animates to [target] with a spec chosen from the interaction being entered ([to]) or left ([from]);
 * snaps when no spec applies.
 */
suspend fun Animatable<Dp, AnimationVector1D>.animateWithSpec(
    target: Dp,
    from: Interaction?,
    to: Interaction?,
) {
    // The interaction being entered takes precedence. A non-null but unrecognised target gives a
    // snap without consulting the interaction being left.
    val spec: TweenSpec<Dp>? = if (to != null) {
        when (to) {
            is PressInteraction, is DragInteraction, is HoverInteraction, is FocusInteraction -> pressSpec
            else -> null
        }
    } else if (from != null) {
        // Leaving focus reuses the press spec with standard easing, while leaving hover uses the
        // slower outgoing easing.
        when (from) {
            is PressInteraction, is DragInteraction -> releaseSpec
            is HoverInteraction -> defaultSpec
            is FocusInteraction -> pressSpec
            else -> null
        }
    } else {
        null
    }
    if (spec != null) {
        animateTo(target, spec)
    } else {
        // Neither a matching entered nor left interaction, for example both null, jumps straight
        // to the target.
        snapTo(target)
    }
}
