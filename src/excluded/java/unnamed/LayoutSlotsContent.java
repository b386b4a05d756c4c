/*
 * Stores a kind, a modifier, two offsets and three composable slots when constructed, then on each
 * invoke hands them, with the Composer, to LayoutSlotsRenderer.render and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Holds render arguments for a later composable call. The incoming Integer is ignored.
 */
public final class LayoutSlotsContent implements Function2 {
    public final int kind;
    public final Modifier layoutInfo;
    public final long endOffset;
    public final long startOffset;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl headerSlot;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl contentSlot;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl footerSlot;

    /**
     * The first long argument becomes startOffset and the second endOffset, so callers must pass
     * the start before the end.
     */
    public LayoutSlotsContent(int i, Modifier layoutInfo, long j, long j2, androidx.compose.runtime.internal.ComposableLambdaImpl headerSlot, androidx.compose.runtime.internal.ComposableLambdaImpl contentSlot, androidx.compose.runtime.internal.ComposableLambdaImpl footerSlot, int i2) {
        this.kind = i;
        this.layoutInfo = layoutInfo;
        this.startOffset = j;
        this.endOffset = j2;
        this.headerSlot = headerSlot;
        this.contentSlot = contentSlot;
        this.footerSlot = footerSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The same fixed value goes through interleaveBits on every call.
        LayoutSlotsRenderer.render(this.kind, this.layoutInfo, this.startOffset, this.endOffset, this.headerSlot, this.contentSlot, this.footerSlot, composer, UiHelpers.interleaveBits(1794049));
        // Function2 must return an Object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
