/*
 * Holds one static io.reactivex.internal.schedulers.b instance, created when the class loads.
 */
package unnamed;

public abstract class SchedulerHolder2 {

    public static final io.reactivex.internal.schedulers.b sharedScheduler = new io.reactivex.internal.schedulers.b();
}
