/*
 * Holds one process-wide Scheduler, built at class load over a ThreadPool constructed with 3.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final Scheduler scheduler;

    static {
        ThreadPool threadPool = new ThreadPool(3);
        scheduler = new Scheduler(threadPool);
    }
}
