/*
 * Value key built from up to three classes. first and second are required for comparison and
 * hashing, and third may be null. The fields are public and mutable, so a key must not change
 * while it sits in a hash-based collection.
 */
package unnamed;

public final class MultiClassKey {
    public Class first;
    public Class second;
    public Class third;

    /**
     * Leaves all three fields null. first and second must be set before equals or hashCode runs,
     * because both dereference them.
     */
    public MultiClassKey() {

    }

    public MultiClassKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (MultiClassKey.class != other.getClass()) {
            return false;
        }
        MultiClassKey key = (MultiClassKey) other;
        if (!this.first.equals(key.first)) {
            return false;
        }
        if (!this.second.equals(key.second)) {
            return false;
        }
        // Objects.equals lets third be null on either side.
        if (!java.util.Objects.equals(this.third, key.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        // Example with hashes 1, 2 and 3: ((1 × 31) + 2) × 31 = 1023, plus 3 gives 1026. A null
        // third adds nothing.
        hash = (((this.first.hashCode() * 31) + this.second.hashCode()) * 31);
        Class third = this.third;
        if (third != null) {
            hash += third.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        // The text form shows only first and second.
        StringBuilder builder = new StringBuilder();
        builder.append("MultiClassKey{first=");
        builder.append(this.first);
        builder.append(", second=");
        builder.append(this.second);
        builder.append('}');
        return builder.toString();
    }
}
