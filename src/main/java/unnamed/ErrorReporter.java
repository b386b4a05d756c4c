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

    /** A required part is missing (a view a layout must hold, say). */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** A view its layout must hold is missing (the bindings' report). */
    public static void reportMissingView(String message) {
        throw new NullPointerException(message);
    }
}
