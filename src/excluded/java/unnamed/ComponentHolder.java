/*
 * Process-wide singleton that creates the shared SchedulerFactory on first construction, if unset,
 * and keeps the default r36 scheduler.
 */
package unnamed;

public final class ComponentHolder {
    public static final ComponentHolder INSTANCE = new ComponentHolder();
    public final r36 scheduler;

    public ComponentHolder() {
        r36 scheduler = r36.DEFAULT;
        if (SchedulerFactory.INSTANCE == null) {
            SchedulerFactory.INSTANCE = new SchedulerFactory(6);
        }
        this.scheduler = scheduler;
    }
}
