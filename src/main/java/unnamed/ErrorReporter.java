package unnamed;

/**
 * Throws for a state the code cannot go on from, with the message its caller gives.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An argument the callee cannot take (an empty transformation list, say). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A value outside the ones the callee knows (an unknown priority, say). */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** next() past the last element of an iterator. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** A required part is missing (a view a layout must hold, say). */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A view its layout must hold is missing (the bindings' report). */
    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }
}
