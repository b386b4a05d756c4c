package net.obvario.clupy.common.composable;

import unnamed.ComposableSlot;
import unnamed.Composer;
import unnamed.Function2;
import unnamed.MathUtils;
import unnamed.RangeLabelSource;
import unnamed.SharedExecutors;
import unnamed.Unit;

public final class ClupyTooltipBoxContent implements ComposableSlot {

    public final androidx.compose.runtime.internal.a $content;
    public final RangeLabelSource $tooltipState;

    public ClupyTooltipBoxContent(androidx.compose.runtime.internal.a content, RangeLabelSource tooltipState) {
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
            changed |= ((changed & 8) == 0 ? composer.f(balloon) : composer.h(balloon)) ? 4 : 2;
        }
        // The body can be skipped only when the bits under mask 19 are exactly 18.
        if (composer.N(changed & 1, (changed & 19) != 18)) {
            int balloonChanged = changed & 14;
            boolean invalid = balloonChanged == 4 || (changed & 8) != 0 && composer.h(balloon);
            Object effect = composer.K();
            // A new effect replaces the remembered one when the balloon changed or the slot still
            // holds the sentinel.
            if (invalid || effect == SharedExecutors.sharedExecutor) {
                effect = new ClupyTooltipBoxKt$ClupyTooltipBox$1$1$1(balloon, this.$tooltipState, null);
                composer.f0(effect);
            }
            MathUtils.launchEffect((Function2) effect, composer, Unit.a);
            // Only the balloon's bits (mask 14) are passed on to the content.
            this.$content.a(balloon, composer, Integer.valueOf(balloonChanged));
        } else {
            composer.Q();
        }
        return Unit.a;
    }
}
