/*
 * Mutable width-height pair, 1x1 by default; the first constructor argument is width, printed like
 * 2.0x3.0.
 */
package unnamed;

public final class Size {
    public float height;
    public float width;

    public Size() {
        this(1.0f, 1.0f);
    }

    public Size(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
