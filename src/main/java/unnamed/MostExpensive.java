/*
 * Sort option held as one static instance. Equality depends only on the type, and the hash and
 * string are fixed.
 */
package unnamed;

public final class MostExpensive extends SortOption {

    public static final MostExpensive MOST_EXPENSIVE;

    static {
        MOST_EXPENSIVE = new MostExpensive("mostExpensive", 2, 2132017626);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other MostExpensive instance counts as equal, even one built through the public
        // constructor.
        if (!(obj instanceof MostExpensive)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2146896992;
    }

    @Override
    public final String toString() {
        return "MostExpensive";
    }

    /**
     * All three values go straight to SortOption unchanged.
     */
    public MostExpensive(String str, int i, int i2) {
        super(str, i, i2);
    }
}
