/*
 * Static helpers, each of which throws a specific unchecked exception with the given message and
 * never returns normally.
 */
package unnamed;

public abstract class Preconditions2 {

    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Declared to return Void, though it always throws.
     */
    public static final Void failStateValue(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
