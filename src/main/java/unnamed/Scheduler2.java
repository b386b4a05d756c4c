/*
 * Schedules a wrapped component task and returns the ScheduledFuture tracking it.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler2 {
    ScheduledFuture schedule(ComponentWrapper task);
}
