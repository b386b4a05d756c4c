/*
 * Holds an optional cause, along with two shared instances that are built once at class load.
 */
package unnamed;

public final class CachedException {
    /**
     * Both shared instances are null whenever Flags.omitStackTraces was set at class
     * initialization, so check them before use.
     */
    public static CachedException CACHED_FALSE;
    public static CachedException CACHED_TRUE;
    public final Throwable cause;

    static {
        if (Flags.omitStackTraces) {
            CACHED_FALSE = null;
            CACHED_TRUE = null;
        } else {
            CACHED_FALSE = new CachedException(false, null);
            CACHED_TRUE = new CachedException(true, null);
        }
    }

    public CachedException(boolean flag, RuntimeException cause) {
        this.cause = cause;
    }
}
