/*
 * Holds a modifier, two long values and flags so a composable render call can be replayed as a
 * Function2. Invoking it passes them with the given Composer to ComposeUtils.render, with the
 * flags forced odd before interleaveBits.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    public final Modifier modifier;
    public final long startValue;
    public final long endValue;
    public final int flags;

    public LambdaInvoker(Modifier modifier2, long j7, long j8, int flags) {
        this.modifier = modifier2;
        this.startValue = j7;
        this.endValue = j8;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeUtils.render(this.modifier, this.startValue, this.endValue, composer, UiHelpers.interleaveBits(this.flags | 1));
        return Unit.INSTANCE;
    }
}
