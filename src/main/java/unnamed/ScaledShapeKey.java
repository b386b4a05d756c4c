/*
 * Value key pairing a Float scale with an Easing, with equality and hashing over both so it can
 * index hash-based lookups.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

/**
 * A key object for shape scaling
 * @property scale Scaling factor
 * @property shape Original shape
 */
public final class ScaledShapeKey {

    public final Float scale;
    /**
     * Not final, so reassigning it while the key sits in a hash-based collection changes its hash
     * and equality.
     */
    public Easing shape;

    public ScaledShapeKey(Float scale, Easing shape) {
        this.scale = scale;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof ScaledShapeKey) {
            ScaledShapeKey that = (ScaledShapeKey) other;
            // Scales are compared with Float.equals, and shapes with a null-aware comparison.
            return that.scale.equals(scale) && OffsetMappingUtils.equalsNullable(that.shape,
                    shape);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.scale.hashCode();
        // 961 is 31*31, and a null shape adds 0; for example, a scale hash of 7 with a null shape
        // gives 6727.
        return hash * 961 + (this.shape == null ? 0 : this.shape.hashCode());
    }
}
