package unnamed;

/** Marks a call on a value that is never there: reaching it throws, as a call on null does. */
public final class ImmutableGuard {
    private ImmutableGuard() {
    }

    public static void check() {
        throw new NullPointerException();
    }
}
