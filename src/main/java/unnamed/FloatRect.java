/*
 * An axis-aligned rectangle of float edges with geometry helpers. Points, offsets and sizes travel
 * as longs that pack two float bit patterns, with x or width in the high 32 bits and y or height
 * in the low 32 bits. containsPacked and translateByPacked decode such longs, and the packed
 * getters build them. No method checks that left is at most right or that top is at most bottom.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Packed offsets hold x in the high 32 bits and y in the low 32 bits.
    public final boolean containsPacked(long offset) {
        int x = (int) (offset >> 32);
        float xFloat = Float.intBitsToFloat(x);
        int y = (int) (offset & 0xffffffffL);
        float yFloat = Float.intBitsToFloat(y);
        // Edges are half-open: for a rect from 0,0 to 10,10 the point 0,5 is inside but 10,5 is
        // not. A NaN coordinate is never inside.
        return xFloat >= this.left & xFloat < this.right & yFloat >= this.top & yFloat < this.bottom;
    }

    public final long centerPacked() {
        float width = this.right - this.left;
        // For left 0, top 0, right 10 and bottom 20 the center is 5, 10.
        float x = this.left + (width / 2.0f);
        float height = this.bottom - this.top;
        float y = this.top + (height / 2.0f);
        int xBits = Float.floatToRawIntBits(x);
        long xData = xBits & 0xffffffffL;
        long packed = xData << 32;
        int yBits = Float.floatToRawIntBits(y);
        long yZero = 0xFFFFFFFFL;
        long yData = yBits & yZero;
        return packed | yData;
    }

    public final long sizePacked() {
        float width = this.right - this.left;
        // Width and height come out negative when the edges are reversed.
        float height = this.bottom - this.top;
        int widthBits = Float.floatToRawIntBits(width);
        long widthData = widthBits & 0xffffffffL;
        int heightPacked = (int) Float.floatToRawIntBits(height);
        long packed = widthData << 32;
        long heightData = heightPacked & 0xffffffffL;
        return packed | heightData;
    }

    public final long topLeftPacked() {
        int leftBits = Float.floatToRawIntBits(this.left);
        // The sign bits spread by widening leftBits are shifted out, so no mask is needed here,
        // unlike for top.
        long packed = (long) leftBits << 32;
        int topBits = Float.floatToRawIntBits(this.top);
        long topZero = 0xFFFFFFFFL;
        long topData = topBits & topZero;
        return packed | topData;
    }

    public final FloatRect intersect(FloatRect other) {
        // Disjoint rects give an inverted result: 0,0,5,5 intersected with 10,10,20,20 gives
        // 10,10,5,5, which isEmpty reports as empty.
        float left = Math.max(this.left, other.left);
        float top = Math.max(this.top, other.top);
        float right = Math.min(this.right, other.right);
        float bottom = Math.min(this.bottom, other.bottom);
        return new FloatRect(left, top, right, bottom);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatRect)) {
            return false;
        }
        FloatRect floatRect = (FloatRect) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with the floatToIntBits values in hashCode.
        return Float.compare(this.left, floatRect.left) == 0 && Float.compare(this.top, floatRect.top) == 0 && Float.compare(this.right, floatRect.right) == 0 && Float.compare(this.bottom, floatRect.bottom) == 0;
    }

    public final boolean isEmpty() {
        float left = this.left;
        float right = this.right;
        // A zero width or a zero height already counts as empty.
        return (left >= right) | (this.top >= this.bottom);
    }

    public final boolean overlaps(FloatRect other) {
        float left = this.left;
        float otherRight = other.right;
        // The comparisons are strict, so rects that only share an edge do not overlap.
        return (left < otherRight) & (other.left < this.right) & (this.top < other.bottom) & (other.top < this.bottom);
    }

    public final FloatRect translate(float dx, float dy) {
        float newLeft = this.left + dx;
        float newTop = this.top + dy;
        float newRight = this.right + dx;
        float newBottom = this.bottom + dy;
        return new FloatRect(newLeft, newTop, newRight, newBottom);
    }

    public final int hashCode() {
        return Float.floatToIntBits(this.bottom) + ViewUtils.hashFloat(ViewUtils.hashFloat(Float.floatToIntBits(this.left) * 31, this.top, 31), this.right, 31);
    }

    public final FloatRect translateByPacked(long offset) {
        int x = (int) (offset >> 32);
        float xFloat = Float.intBitsToFloat(x);
        float newLeft = this.left + xFloat;
        int y = (int) (offset & 0xffffffffL);
        float yFloat = Float.intBitsToFloat(y);
        float newTop = this.top + yFloat;
        float xFloat2 = Float.intBitsToFloat(x);
        float newRight = this.right + xFloat2;
        float yFloat2 = Float.intBitsToFloat(y);
        float newBottom = this.bottom + yFloat2;
        return new FloatRect(newLeft, newTop, newRight, newBottom);
    }

    public final String toString() {
        // Each edge is shown with one decimal place.
        String leftStr = GeometryUtilsKt.toStringAsFixed(this.left, 1);
        String topStr = GeometryUtilsKt.toStringAsFixed(this.top, 1);
        String rightStr = GeometryUtilsKt.toStringAsFixed(this.right, 1);
        String bottomStr = GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        StringBuilder builder = ViewUtils.buildStringFour("Rect.fromLTRB(", leftStr, ", ", topStr, ", ");
        return ViewUtils.appendFour(builder, rightStr, ", ", bottomStr, ")");
    }
}
