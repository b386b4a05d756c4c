/*
 * Wraps a composable content lambda as a three-argument slot that receives a balloon, the current
 * Composer and change flags. On each call it works out whether the balloon changed and keeps one
 * remembered effect built from the balloon and the tooltip state. That effect is rebuilt only when
 * the balloon changed or nothing is remembered yet, then started through MathUtils.launchEffect
 * with Unit as key. After that it passes the balloon and its change bits on to the wrapped
 * content, and when the composer allows skipping the whole group is skipped.
 */
package net.obvario.clupy.common.composable;

import androidx.compose.runtime.Composer;
import unnamed.ComposableSlot;
import unnamed.MathUtils;
import unnamed.RangeLabelSource;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ClupyTooltipBoxContent implements ComposableSlot {

    public final androidx.compose.runtime.internal.ComposableLambdaImpl $content;
    public final RangeLabelSource $tooltipState;

    public ClupyTooltipBoxContent(androidx.compose.runtime.internal.ComposableLambdaImpl content, RangeLabelSource tooltipState) {
        this.$content = content;
        this.$tooltipState = tooltipState;
    }

    @Override
    public final Object invoke(Object balloonArg, Object composerArg, Object changedArg) {
        com.skydoves.balloon.compose.a balloon = (com.skydoves.balloon.compose.a) balloonArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        balloon.getClass();
        // Compose change-flag bitmask handling for the balloon parameter
        if ((changed & 6) == 0) {
            // Sets bit 4 when the composer reports the balloon as changed and bit 2 when
            // unchanged, checking by instance when bit 8 is set.
            changed |= ((changed & 8) == 0 ? composer.changed(balloon) : composer.changedInstance(balloon)) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            int balloonChanged = changed & 14;
            // Only a change of this balloon forces a new effect object; an unchanged balloon
            // reuses the remembered one.
            boolean invalid = balloonChanged == 4 || (changed & 8) != 0 && composer.changedInstance(balloon);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new ClupyTooltipBoxKt$ClupyTooltipBox$1$1$1(balloon, this.$tooltipState, null);
                composer.updateRememberedValue(effect);
            }
            MathUtils.launchEffect((Function2) effect, composer, Unit.INSTANCE);
            this.$content.invoke(balloon, composer, Integer.valueOf(balloonChanged));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
