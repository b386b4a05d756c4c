package unnamed;

public final class TextGeometricTransform {

    /**
     * Identity transform: scale 1, no skew.
     */
    public static final TextGeometricTransform c = new TextGeometricTransform(1.0f, 0.0f);

    public final float a;

    public final float b;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.a = scaleX;
        this.b = skewX;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) other;
        // Each field is compared with float ==. Both scaleX and skewX must match.
        return ((this.a > textGeometricTransform.a ? 1 : (this.a == textGeometricTransform.a ? 0 : -1)) == 0) && ((this.b > textGeometricTransform.b ? 1 : (this.b == textGeometricTransform.b ? 0 : -1)) == 0);
    }

    public int hashCode() {
        // Combines the raw bits of both floats, with scaleX weighted by 31.
        return Float.floatToIntBits(this.b) + (Float.floatToIntBits(this.a) * 31);
    }

    public String toString() {
        return MiscUtils2.joinFloats("TextGeometricTransform(scaleX=", this.a, ", skewX=", this.b, ")");
    }
}
