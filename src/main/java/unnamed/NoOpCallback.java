package unnamed;

/**
 * An injected helper without state of its own; the type tells which binding created it.
 */
public final class NoOpCallback {
    public final int type;

    public NoOpCallback(int type) {
        this.type = type;
    }
}
