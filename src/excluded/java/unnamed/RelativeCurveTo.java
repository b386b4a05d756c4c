/*
 * Immutable path segment holding three relative offset pairs of a curve, with value-based
 * equality, a hash built from all six floats and a readable string form.
 */
package unnamed;

public final class RelativeCurveTo extends PathSegment {
    public final float dx1;
    public final float dx2;
    public final float dx3;
    public final float dy1;
    public final float dy2;
    public final float dy3;

    public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
        this.dx3 = dx3;
        this.dy3 = dy3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCurveTo)) {
            return false;
        }
        RelativeCurveTo relativeCurveTo = (RelativeCurveTo) obj;
        // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f apart from -0.0f,
        // which matches the bit-based hash below.
        return Float.compare(this.dx1, relativeCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeCurveTo.dy2) == 0 && Float.compare(this.dx3, relativeCurveTo.dx3) == 0 && Float.compare(this.dy3, relativeCurveTo.dy3) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds with dx1's bits times 31, folds dy1, dx2, dy2 and dx3 through ViewUtils.hashFloat
        // with multiplier 31, then adds dy3's raw bits.
        return Float.floatToIntBits(this.dy3) + ViewUtils.hashFloat(ViewUtils.hashFloat(ViewUtils.hashFloat(ViewUtils.hashFloat(Float.floatToIntBits(this.dx1) * 31, this.dy1, 31), this.dx2, 31), this.dy2, 31), this.dx3, 31);
    }

    @Override
    public final String toString() {
        // The helpers append the first five fields and their labels; dx3 and dy3 are appended by
        // hand, keeping declaration order.
        StringBuilder sb = ViewUtils.startBuilder("RelativeCurveTo(dx1=", this.dx1, ", dy1=", this.dy1, ", dx2=");
        ViewUtils.appendPair(sb, this.dx2, ", dy2=", this.dy2, ", dx3=");
        sb.append(this.dx3);
        sb.append(", dy3=");
        sb.append(this.dy3);
        sb.append(")");
        return sb.toString();
    }
}
