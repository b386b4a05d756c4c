/*
 * Captures the arguments of a UiUtils.CircularLayout call so that the call can be repeated later
 * as a two-argument function of a Composer and an Integer, returning Unit each time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BorderDrawLambda implements Function2 {
    public final List items;
    public final ArrayList points;
    public final float strokeWidth;
    public final long startTime;
    public final long endTime;
    public final int color;

    public BorderDrawLambda(List items, ArrayList points, float strokeWidth, long startTime, long endTime, int color) {
        this.items = items;
        this.points = points;
        this.strokeWidth = strokeWidth;
        this.startTime = startTime;
        this.endTime = endTime;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored int, with its lowest bit forced on, goes through UiHelpers.interleaveBits and
        // becomes the final int argument. The Integer given to invoke is only checked for null and
        // is otherwise unused.
        int changed = UiHelpers.interleaveBits(this.color | 1);
        UiUtils.CircularLayout(this.items, this.points, this.strokeWidth, this.startTime, this.endTime, composer, changed);
        return Unit.INSTANCE;
    }
}
