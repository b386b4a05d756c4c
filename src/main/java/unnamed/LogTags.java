package unnamed;

public abstract class LogTags {
    /**
     * Log tag computed once at class load by Logger.tagWithPrefix from this name.
     */
    public static final String tag = androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
}
