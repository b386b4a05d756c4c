/*
 * Immutable dd5 value that pairs a brush with an alpha. Equality and hashing use both fields, so
 * two instances with the same brush and alpha can stand in for each other anywhere, including in
 * the unspecified-default check of takeOrElse.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrushStyle implements dd5 {
    public final BrushValue brush;
    public final float alpha;

    public BrushStyle(BrushValue brushValue, float f) {
        this.brush = brushValue;
        this.alpha = f;
    }

    @Override // unnamed.dd5
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // unnamed.dd5
    public final long getSize() {
        int i = ps0.DEFAULT_FLAGS;
        return ps0.DEFAULT_COLOR;
    }

    @Override // unnamed.dd5
    public final dd5 merge(dd5 other) {
        return HashHelper.merge(this, other);
    }

    @Override // unnamed.dd5
    public final dd5 takeOrElse(Function0 n) {
        // The supplier runs only when this instance equals BrushDefaults.UNSPECIFIED. Its result
        // is cast to dd5, so it must return one.
        return !equals(BrushDefaults.UNSPECIFIED) ? this : (dd5) n.invoke();
    }

    @Override // unnamed.dd5
    public final y40 getBrush() {
        return this.brush;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrushStyle)) {
            return false;
        }
        BrushStyle other = (BrushStyle) o;
        if (!OffsetMappingUtils.equalsNullable(this.brush, other.brush)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches the
        // floatToIntBits hash below.
        return Float.compare(this.alpha, other.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        BrushValue value = this.brush;
        // For example, a brush hash of 2 and alpha bits of 5 give 2 * 31 + 5 = 67.
        return Float.floatToIntBits(this.alpha) + (value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ")";
    }
}
