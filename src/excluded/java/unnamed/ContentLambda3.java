/*
 * Captures every argument of a composable render call so it can be re-invoked later as a Function2
 * of composer and change flags. On each invocation the stored values go unchanged to
 * DimensionUnits.render together with the supplied Composer. The integer second argument is only
 * checked for null and otherwise ignored, and the flags passed on are derived from the stored
 * flags with the low bit forced on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Function2 {
    public final Function0 content;
    public final Modifier colors;
    public final boolean enabled;
    public final ShapeHolder shape;
    public final long elevation;
    public final long border;
    public final PaddingSpec padding;
    public final float alpha;
    public final TextStyleSpec textStyle;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl contentBlock;
    public final int flags;

    public ContentLambda3(Function0 content, Modifier colors, boolean enabled, ShapeHolder shape, long elevation,
            long border, PaddingSpec padding, float alpha, TextStyleSpec textStyle,
            androidx.compose.runtime.internal.ComposableLambdaImpl contentBlock, int flags) {
        this.content = content;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.elevation = elevation;
        this.border = border;
        this.padding = padding;
        this.alpha = alpha;
        this.textStyle = textStyle;
        this.contentBlock = contentBlock;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit before interleaveBits transforms the value, e.g. stored
        // flags 6 become 7 before the call.
        int interleaveBits = UiHelpers.interleaveBits(this.flags | 1);
        DimensionUnits.render(this.content, this.colors, this.enabled, this.shape, this.elevation, this.border, this.padding, this.alpha, this.textStyle, this.contentBlock, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
