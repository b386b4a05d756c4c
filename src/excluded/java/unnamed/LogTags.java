package unnamed;

public abstract class LogTags {
    /**
     * Log tag computed once at class load by l83.k from this name.
     */
    public static final String tag = l83.k("StorageNotLowTracker");
}
