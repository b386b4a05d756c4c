/*
 * Wraps the star shake as the two-argument function the launched effect calls with its scope and
 * continuation; invoke ignores the scope and hands only the continuation to shake.
 */
package app.bravito.cloopy.ui.review;

import androidx.compose.animation.core.Animatable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * RatingCard's launched effect: shakes the star once when the card first shows.
 */
public final class RatingCardKt$RatingCard$3$1 implements Function2<Object, Continuation<? super Object>, Object> {
    public final Animatable animatable;

    public RatingCardKt$RatingCard$3$1(Animatable animatable, Continuation continuation) {
        this.animatable = animatable;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Object> continuation) {
        // Passing the caller's continuation lets shake suspend the effect until the animation
        // ends; its return value goes back unchanged.
        return ShakeRatingCardKt.shake(animatable, (Continuation) continuation);
    }
}
