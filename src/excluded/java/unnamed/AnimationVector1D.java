/*
 * Holds one float as a single-component animation vector: index 0 reads and writes value, any
 * other index reads 0 and ignores writes. Equality and hashing follow the float value.
 */
package unnamed;

public final class AnimationVector1D extends AnimationVector {

    public float value;
    public AnimationVector1D(float f) {
        value = f;
    }

    @Override
    public final float a(int index) {
        if (index == 0) {
            return value;
        } else {
            return 0f;
        }
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public final AnimationVector c() {
        // Returns a fresh zero vector of the same one-component shape, not a copy of this value;
        // d() zeroes this vector in place instead.
        return new AnimationVector1D(0f);
    }

    @Override
    public final void d() {
        value = 0f;
    }

    @Override
    public final void e(int index, float v) {
        if (index == 0) {
            value = v;
        }
    }

    public final boolean equals(Object other) {
        return other instanceof AnimationVector1D && ((AnimationVector1D) other).value == value;
    }

    public final int hashCode() {
        return Float.hashCode(value);
    }

    public final String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
