package unnamed;

/**
 * Static helpers that always throw IllegalArgumentException or IllegalStateException carrying the
 * given message; the Void-returning pair can be used where an expression is expected, but none of
 * them ever returns.
 */
public abstract class ThrowHelper {
    public static final Void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
