/*
 * Restart body for StarsBackground's recompose scope. The scope keeps this object and calls invoke
 * with a new Composer each time it recomposes, so the stored modifier and flags are passed again.
 * The Integer argument is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.bravito.cloopy.ui.review.ReviewComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts StarsBackground (kind 7) with the same modifier and flags when its scope recomposes.
 */
public final class UpdateLambda implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public UpdateLambda(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 is ORed into the stored flags, then updateChangedFlags rewrites them for this
        // call.
        ReviewComposablesKt.StarsBackground(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
