/*
 * Maps font sizes in both directions through two paired float tables. The lookup goes to
 * ResourceUtils.interpolate, with the tables in opposite order for each direction. Equality and
 * hashing go by array contents, not by identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleMapping {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSp, float[] toDp) {
        // Both tables must be non-empty and the same length, so entries pair by index; otherwise
        // the error goes through ErrorReporter.raise. The arrays are kept as passed, so later
        // edits by the caller show through here.
        if (fromSp.length == toDp.length && fromSp.length != 0) {
            this.fromSpValues = fromSp;
            this.toDpValues = toDp;
        } else {
            ErrorReporter.raise("Array lengths must match and be nonzero");
            throw null;
        }
    }

    @Override // unnamed.FontScaleMapping
    public final float toDpValue(float f) {
        // Passes the dp table before the sp table; toSpValue swaps them, so each direction reads
        // the other table as its source.
        return ResourceUtils.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override // unnamed.FontScaleMapping
    public final float toSpValue(float f) {
        return ResourceUtils.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String string = Arrays.toString(this.fromSpValues);
        String string2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + string + ", toDpValues=" + string2 + '}';
    }
}
