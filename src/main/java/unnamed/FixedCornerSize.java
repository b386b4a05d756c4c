/*
 * Corner size fixed in dp: resolve ignores the shape size and converts size to pixels with the
 * given density. Equality uses ComposeBridges.dpEquals and the hash uses the float bits; size 4
 * prints as "CornerSize(size = 4.0.dp)".
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class FixedCornerSize implements DimensionProvider {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override // unnamed.DimensionProvider
    public final float resolve(long shape, Density density) {
        return ComposeBridges.toPx(density, this.size);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof FixedCornerSize && ComposeBridges.dpEquals(this.size, ((FixedCornerSize) object).size);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
