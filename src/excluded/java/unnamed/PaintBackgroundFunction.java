/*
 * Adapts AppUtils.paintBackground to a two-argument function that is invoked with a Composer. Each
 * call replays the stored modifier, alpha and duration.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class PaintBackgroundFunction implements BinaryFunction
{
    public final Modifier modifier;
    public final float alpha;
    public final long duration;

    public PaintBackgroundFunction(final Modifier modifier, final float alpha, final long duration, final int flags)
    {
        this.modifier = modifier;
        this.alpha = alpha;
        this.duration = duration;
    }

    @Override
    public final Object invoke(final Object o, final Object o2)
    {
        final Composer composer = (Composer)o;
        // The second argument is ignored. The changed flags passed on are derived from the fixed
        // value 55 through ChangedFlags.update.
        final int changed = ChangedFlags.update(55);
        AppUtils.paintBackground(this.modifier, this.alpha, this.duration, composer, changed);
        return Unit.INSTANCE;
    }
}
