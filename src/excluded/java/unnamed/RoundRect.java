/*
 * Immutable rectangle with four corner radii, each radius packed into a long that holds two
 * floats. equals compares the four edges and then each corner through the shared radius
 * comparison. hashCode folds the same eight fields into one int. toString picks the shortest of
 * three forms depending on whether the corners share one radius.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Packed corner radii, read in the order top-left, top-right, bottom-right, bottom-left by
     * equals, hashCode and toString.
     */
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    static {
        BaseViewHolder.roundRectOf(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float f, float f2, float f3, float f4, long l, long l2, long l3, long l4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        this.topLeftRadius = l;
        this.topRightRadius = l2;
        this.bottomRightRadius = l3;
        this.bottomLeftRadius = l4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RoundRect) {
                RoundRect other = (RoundRect) object;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (Float.compare(this.left, other.left) == 0 && Float.compare(this.top, other.top) == 0
                        && Float.compare(this.right, other.right) == 0
                        && Float.compare(this.bottom, other.bottom) == 0
                        && NavigationExtensions.cornerRadiusEquals(this.topLeftRadius, other.topLeftRadius)
                        && NavigationExtensions.cornerRadiusEquals(this.topRightRadius, other.topRightRadius)
                        && NavigationExtensions.cornerRadiusEquals(this.bottomRightRadius, other.bottomRightRadius)
                        && NavigationExtensions.cornerRadiusEquals(this.bottomLeftRadius, other.bottomLeftRadius)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The four edges are chained through hashFloat with a factor of 31, starting from the left
        // edge's bits times 31.
        int n = ViewUtils.hashFloat(
                ViewUtils.hashFloat(ViewUtils.hashFloat(Float.floatToIntBits(this.left) * 31, this.top, 31),
                        this.right, 31),
                this.bottom, 31);
        long l = this.topLeftRadius;
        long l2 = this.topRightRadius;
        long l3 = this.bottomRightRadius;
        long l4 = this.bottomLeftRadius;
        // Each radius is folded to an int by XORing its high and low halves; for example, a long
        // whose upper half is 1 and lower half is 2 folds to 3. The result is (((n + h1) * 31 +
        // h2) * 31 + h3) * 31 + h4.
        return (int) (l4 ^ l4 >>> 32)
                + ((int) (l3 ^ l3 >>> 32) + ((int) (l2 ^ l2 >>> 32) + ((int) (l ^ l >>> 32) + n) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        String s = ItemAdder.formatFloat(this.left);
        String s1 = ItemAdder.formatFloat(this.top);
        String s2 = ItemAdder.formatFloat(this.right);
        String s3 = ItemAdder.formatFloat(this.bottom);
        // Joins the four edges as "left, top, right, bottom".
        String rect = ViewUtils.appendTwo(
                new StringBuilder().append(s).append(", ").append(s1).append(", ").append(s2), ", ", s3);
        long l = this.topLeftRadius;
        long l2 = this.topRightRadius;
        boolean bl = NavigationExtensions.cornerRadiusEquals(l, l2);
        long l3 = this.bottomRightRadius;
        long l4 = this.bottomLeftRadius;
        // Uses the single-radius forms only when all four corners compare equal.
        if (bl && NavigationExtensions.cornerRadiusEquals(l2, l3) && NavigationExtensions.cornerRadiusEquals(l3, l4)) {
            // All corners share one radius; the packed long holds x in the high and y in the low 32 bits
            int xBits = (int) (l >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (l & 0xffffffffL);
            // This uses float ==, so a NaN radius never takes the one-number radius form and
            // instead prints separate x and y.
            if (x == Float.intBitsToFloat(yBits)) {
                return FormatUtils.concat("RoundRect(rect=", rect, ", radius=",
                        ItemAdder.formatFloat(Float.intBitsToFloat(xBits)), ")");
            }
            String xText = ItemAdder.formatFloat(Float.intBitsToFloat(xBits));
            String yText = ItemAdder.formatFloat(Float.intBitsToFloat(yBits));
            return ViewUtils.appendTwo(ViewUtils.buildStringFour("RoundRect(rect=", rect, ", x=", xText, ", y="),
                    yText, ")");
        }
        // Corners differ, so each one is printed on its own through the shared radius formatter.
        String topLeft = NavigationExtensions.cornerRadiusToString(l);
        String topRight = NavigationExtensions.cornerRadiusToString(l2);
        String bottomRight = NavigationExtensions.cornerRadiusToString(l3);
        String bottomLeft = NavigationExtensions.cornerRadiusToString(l4);
        StringBuilder builder = ViewUtils.buildStringFour("RoundRect(rect=", rect, ", topLeft=", topLeft, ", topRight=");
        ViewUtils.appendStrings(builder, topRight, ", bottomRight=", bottomRight, ", bottomLeft=");
        return ViewUtils.appendTwo(builder, bottomLeft, ")");
    }
}
