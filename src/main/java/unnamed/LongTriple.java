/*
 * An immutable triple of longs with field-wise equality and a hash built from all three fields.
 */
package unnamed;

/**
 * Value holder for three longs. The fields are compared with ComposeBridges.colorEquals and hashed with ComposeBridges.colorHashCode.
 */
public final class LongTriple {
    public final long first;
    public final long second;
    public final long third;

    public LongTriple(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality requires the exact LongTriple class, checked with getClass rather than
        // instanceof.
        if (other != null && LongTriple.class == other.getClass()) {
            LongTriple longTriple = (LongTriple) other;
            if (!ComposeBridges.colorEquals(this.first, longTriple.first)) {
                return false;
            }
            if (!ComposeBridges.colorEquals(this.second, longTriple.second)) {
                return false;
            }
            if (!ComposeBridges.colorEquals(this.third, longTriple.third)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The first field's hash, times 31, is mixed with the second value by HashUtils.combine,
        // and the third field's hash is added last.
        return ComposeBridges.colorHashCode(this.third) + HashUtils.combine(ComposeBridges.colorHashCode(this.first) * 31, 31, this.second);
    }
}
