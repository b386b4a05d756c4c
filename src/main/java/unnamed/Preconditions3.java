/*
 * Helpers that throw unconditionally, so the caller tests the condition itself and calls one only
 * on failure.
 */
package unnamed;

public abstract class Preconditions3 {
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
