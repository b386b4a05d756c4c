/*
 * Path segment carrying one horizontal offset, dx, and compared by value.
 */
package unnamed;

public final class RelativeHorizontalToPath extends PathSegment {
    public final float dx;

    public RelativeHorizontalToPath(float f) {
        super(3);
        this.dx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalToPath)) {
            return false;
        }
        RelativeHorizontalToPath relativeHorizontalToPath = (RelativeHorizontalToPath) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with floatToIntBits in hashCode.
        return Float.compare(this.dx, relativeHorizontalToPath.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.dx);
    }

    @Override
    public final String toString() {
        // For a dx of 2.5 this yields RelativeHorizontalTo(dx=2.5).
        StringBuilder sb = new StringBuilder("RelativeHorizontalTo(dx=");
        sb.append(this.dx);
        sb.append(')');
        return sb.toString();
    }
}
