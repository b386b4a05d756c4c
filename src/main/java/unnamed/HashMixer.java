package unnamed;

/**
 * Hash steps of the models' generated hashCode.
 */
public final class HashMixer {

    private HashMixer() {
    }

    /** (hash + value's hash code, 0 for null) * multiplier. */
    public static int hashWithObject(int hash, int multiplier, Object value) {
        return HashHelper.hashWithObject(hash, multiplier, value);
    }
}
