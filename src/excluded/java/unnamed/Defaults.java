package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_POSITION;

    static {
        // The field is not a compile-time constant, so reading it runs this block.
        DEFAULT_POSITION = 0;
        // Loading this class also triggers this call.
        Bootstrap.INSTANCE.ensureInitialized();
    }
}
