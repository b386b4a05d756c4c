package unnamed;

/**
 * The ad SDKs' state: initialized once they are set up for the app.
 */
public final class AdManager {
    public static volatile boolean initialized;

    private AdManager() {
    }
}
