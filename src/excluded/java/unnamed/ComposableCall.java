/*
 * Stores the arguments of a single MathUtils.render call and replays it when invoked as a
 * two-argument function with a Composer and an Integer. The constructor keeps nine values in final
 * fields. invoke casts its arguments, sets bit 0 of the stored flags, passes the result through
 * UiHelpers.interleaveBits, forwards everything to render and returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of one MathUtils.render call so the call can be replayed with a
 * composer.
 */
public final class ComposableCall implements Function2 {
    /**
     * These fields are in render's parameter order; the composer is supplied at invoke time and is
     * not stored.
     */
    public final Modifier layoutNode;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final long durationMillis;
    public final float startOffset;
    public final float endOffset;
    public final Function0 style;
    public final int flags;
    public final int index;

    public ComposableCall(Modifier layoutNode, Function2 leadingContent, Function2 trailingContent, long durationMillis, float startOffset, float endOffset, Function0 style, int flags, int index) {
        this.layoutNode = layoutNode;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.durationMillis = durationMillis;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.style = style;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer: the cast and getClass on the next line
        // throw otherwise, and its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set in the value given to interleaveBits.
        int interleaveBits = UiHelpers.interleaveBits(this.flags | 1);
        // The Composer goes between style and the computed flags, with index last. Example: stored
        // flags 4 becomes 5 before interleaveBits.
        MathUtils.render(this.layoutNode, this.leadingContent, this.trailingContent, this.durationMillis, this.startOffset, this.endOffset, this.style, composer, interleaveBits, this.index);
        return Unit.INSTANCE;
    }
}
