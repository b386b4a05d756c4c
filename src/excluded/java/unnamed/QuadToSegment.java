/*
 * Immutable value for a quadratic path segment holding two coordinate pairs, with value-based
 * equality, hashing and text form. The constructor passes 1 to PathSegment.
 */
package unnamed;

public final class QuadToSegment extends PathSegment {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadToSegment(float x1, float y1, float x2, float y2) {
        super(1);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof QuadToSegment)) {
                return false;
            } else {
                QuadToSegment that = (QuadToSegment)other;
                // Float.compare rather than == makes NaN equal to itself and 0f differ from -0f,
                // which keeps equals consistent with the floatToIntBits values used in hashCode.
                if (Float.compare(this.x1, that.x1) != 0) {
                    return false;
                } else if (Float.compare(this.y1, that.y1) != 0) {
                    return false;
                } else if (Float.compare(this.x2, that.x2) != 0) {
                    return false;
                } else {
                    return Float.compare(this.y2, that.y2) == 0;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: x1's bits are multiplied by 31 three times, y1
        // twice, x2 once and y2 not at all, with int overflow wrapping. All-zero fields give a
        // hash of 0.
        int hashCode = Float.floatToIntBits(this.x1);
        hashCode = 31 * hashCode + Float.floatToIntBits(this.y1);
        hashCode = 31 * hashCode + Float.floatToIntBits(this.x2);
        return 31 * hashCode + Float.floatToIntBits(this.y2);
    }

    @Override
    public final String toString() {
        // For fields 1, 2, 3, 4 this yields QuadTo(x1=1.0, y1=2.0, x2=3.0, y2=4.0).
        return "QuadTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ')';
    }
}
