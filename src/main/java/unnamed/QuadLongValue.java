/*
 * An immutable group of four long fields, set once by the constructor, with value-based equals and
 * hashCode.
 */
package unnamed;

/**
 * Holds four long values. Equality and hashing both go through the ComposeBridges colour helpers per field, so
 * the two stay consistent.
 */
public final class QuadLongValue {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadLongValue(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact getClass comparison rejects null and every other class before any field is
        // compared.
        if (obj == null || QuadLongValue.class != obj.getClass()) {
            return false;
        }
        QuadLongValue quadLongValue = (QuadLongValue) obj;
        // Fields are compared in order, and the first mismatch ends the check.
        if (!ComposeBridges.colorEquals(this.first, quadLongValue.first) || !ComposeBridges.colorEquals(this.second, quadLongValue.second) || !ComposeBridges.colorEquals(this.third, quadLongValue.third) || !ComposeBridges.colorEquals(this.fourth, quadLongValue.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first field's colour hash is multiplied by 31, then folded with the second and third
        // fields through HashUtils.combine. The fourth field's colour hash is added last.
        int combined = HashUtils.combine(HashUtils.combine(ComposeBridges.colorHashCode(this.first) * 31, 31, this.second), 31, this.third);
        return ComposeBridges.colorHashCode(this.fourth) + combined;
    }
}
