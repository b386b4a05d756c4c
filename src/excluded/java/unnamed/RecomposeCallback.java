/*
 * Holds six captured values and, when invoked with a Composer and an Integer, forwards them to one
 * of two ComposeUtils render calls chosen by tag. The constructor overload fixes the tag: the
 * float-first one sets 0 and the Modifier-first one sets 1, and each stores its arguments into the
 * same six fields. The fields are final, so an instance repeats the same call every time it is
 * invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class RecomposeCallback implements TwoArgFunction {
    public final int tag;

    public final Modifier fontWeight;
    public final float fontScale;
    public final long fontSize;
    public final long letterSpacing;
    public final int color;
    public final int textDecoration;

    public RecomposeCallback(
                                final float fontSize,
                                final Modifier conversionFactor,
                                final long letterSpacing,
                                final long conversionFactor2,
                                final int color,
                                final int fontWeight) {
        this.tag = 0;
        this.fontScale = fontSize;
        this.fontWeight = conversionFactor;
        this.fontSize = letterSpacing;
        this.letterSpacing = conversionFactor2;
        this.color = color;
        this.textDecoration = fontWeight;
    }

    public RecomposeCallback(
                                final Modifier fontScale,
                                final long letterSpacing,
                                final float fontSize,
                                final long conversionFactor,
                                final int lineHeight,
                                final int color) {
        this.tag = 1;
        this.fontWeight = fontScale;
        this.fontSize = letterSpacing;
        this.fontScale = fontSize;
        this.letterSpacing = conversionFactor;
        this.color = lineHeight;
        this.textDecoration = color;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.tag) {
            case 1: {
                Composer composer1 = (Composer) o1;
                ((Integer) o2).getClass();
                int i = this.color;
                // Setting the lowest bit before interleaveBits turns an input of 6 into 7 and
                // leaves 7 as 7.
                int i2 = this.textDecoration | 1;
                long j = this.fontSize;
                long j2 = this.letterSpacing;
                float f = this.fontScale;
                Modifier modifier2 = this.fontWeight;
                // Here color is passed as a plain int and textDecoration is the bit-adjusted
                // value, the reverse of the tag 0 branch.
                ComposeUtils.renderSecond(f, i, UiHelpers.interleaveBits(i2), j, j2, composer1,
                        modifier2);
                return VoidResult.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                float f2 = this.fontScale;
                Modifier modifier = this.fontWeight;
                long j3 = this.fontSize;
                long j4 = this.letterSpacing;
                // Tag 0 and any unknown tag land here; the adjusted value is color, and
                // textDecoration is passed unchanged.
                int i3 = this.color | 1;
                ComposeUtils.renderFirst(f2, UiHelpers.interleaveBits(i3), this.textDecoration, j3, j4,
                        composer, modifier);
                return VoidResult.INSTANCE;
            }
        }
    }
}
