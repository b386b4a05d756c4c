/*
 * Immutable shadow settings made of a color, an offset and a blur radius, with value equality and
 * a readable toString. The color and offset are longs that are compared, hashed and printed
 * through ComposeBridges.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public final class Shadow {
    /**
     * Zero blur and a zero offset value, with a fixed color constant.
     */
    public static final Shadow NONE = new Shadow(0.0f, ColorKt.Color(4278190080L), 0L);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(float blurRadius, long color, long offset) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        if (ComposeBridges.colorEquals(this.color, shadow.color) && ComposeBridges.offsetEquals(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeBridges.colorHashCode(this.color) * 31;
        long offset = this.offset;
        // Combines as ((colorHash * 31) + offsetHash) * 31 + blur bits, so every field affects the
        // hash.
        return Float.floatToIntBits(this.blurRadius) + ((ComposeBridges.offsetHashCode(offset) + hash) * 31);
    }

    @Override
    public final String toString() {
        return FormatUtils.builderOf("Shadow(color=", ComposeBridges.colorToString(this.color), ", offset=", ComposeBridges.offsetToString(this.offset), ", blurRadius=").append(this.blurRadius).append(")").toString();
    }
}
