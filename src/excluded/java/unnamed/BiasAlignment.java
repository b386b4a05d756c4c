/*
 * Places a box of one packed size inside another using a horizontal and a vertical bias. It also
 * gives value equality, hashing and a readable form over those two floats.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override // unnamed.Alignment
    public final long align(long j, long j2, LayoutDirection layoutDirection) {
        // Both longs pack width in the high 32 bits and height in the low 32; j is the item and j2
        // is the space. Free space is halved and scaled by (1 + bias). For a 100x40 item in
        // 300x100 with biases (-1, 0), x = 0 and y = 30. In right-to-left layout the horizontal
        // bias is negated, so x = 200.
        float halfHeight = (((int) (j2 & 4294967295L)) - ((int) (j & 4294967295L))) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        float f2 = this.horizontalBias;
        float x = ((layoutDirection != layoutDirection2 ? f2 * (-1.0f) : f2) + 1.0f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float y = (1.0f + this.verticalBias) * halfHeight;
        int round = Math.round(x);
        // x in the high 32 bits, y in the low 32 bits
        return (Math.round(y) & 4294967295L) | (((long) round) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) obj;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches the
        // bit-based hashCode.
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.verticalBias) + (Float.floatToIntBits(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("BiasAlignment(horizontalBias=", this.horizontalBias, ", verticalBias=", this.verticalBias, ")");
    }
}
