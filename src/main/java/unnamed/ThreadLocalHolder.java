/*
 * Holds one static ThreadLocal, CACHE, so each thread reads and writes its own value, which starts
 * as null for every thread.
 */
package unnamed;

public abstract class ThreadLocalHolder extends Object {
    public static final ThreadLocal CACHE = new ThreadLocal();
}
