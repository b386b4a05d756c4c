package unnamed;

/**
 * Hash steps of the models' generated hashCode.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** (hash + value's hash code, 0 for null) * multiplier. */
    public static int combineHash(int hash, int multiplier, Object value) {
        return HashHelper.combineHash(hash, multiplier, value);
    }

    /** (hash + value's hash code) * multiplier, for a long (or packed Color) field. */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
