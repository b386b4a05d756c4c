package unnamed;

public abstract class PlatformBridge {

    /**
     * Chosen once when the class loads, so every caller shares this provider for the life of the
     * process.
     */
    public static final RandomProvider bridge;

    static {
        // The thread-local provider is used when the SDK level is unknown or at least 34.
        Integer sdk = SdkInfo.sdkVersion;
        if (sdk == null || sdk >= 34) {
            bridge = new ThreadLocalRandomProvider();
        } else {
            bridge = new LegacyRandomProvider();
        }
    }

    public PlatformBridge() {
    }

    public PlatformBridge(int i) {
    }
}
