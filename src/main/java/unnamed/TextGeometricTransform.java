/*
 * Holds an immutable pair of a horizontal text scale and a horizontal skew. NONE uses scale 1 and
 * skew 0.
 */
package unnamed;

public final class TextGeometricTransform {

    public static final TextGeometricTransform NONE = new TextGeometricTransform(1.0f, 0.0f);

    public final float scaleX;

    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) other;
        // Each nested comparison gives 0 only when the floats are ==. A NaN field therefore never
        // matches another instance, while 0.0 matches -0.0.
        return ((this.scaleX > textGeometricTransform.scaleX ? 1 : (this.scaleX == textGeometricTransform.scaleX ? 0 : -1)) == 0) && ((this.skewX > textGeometricTransform.skewX ? 1 : (this.skewX == textGeometricTransform.skewX ? 0 : -1)) == 0);
    }

    public int hashCode() {
        // Combines the raw bits as 31 times scaleX plus skewX, with int wrap-around. For NONE,
        // 1065353216 times 31 wraps to -1333788672, and adding skew 0 leaves that value.
        return Float.floatToIntBits(this.skewX) + (Float.floatToIntBits(this.scaleX) * 31);
    }

    public String toString() {
        return MiscUtils2.joinFloats("TextGeometricTransform(scaleX=", this.scaleX, ", skewX=", this.skewX, ")");
    }
}
