/*
 * Immutable value holding a start and an end time in milliseconds plus an enabled flag; their
 * order is not checked.
 */
package unnamed;

public final class TimeWindow {
    public final long startTimeMillis;
    public final long endTimeMillis;
    public final boolean enabled;

    public TimeWindow(long startTimeMillis, long endTimeMillis, boolean enabled) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.enabled = enabled;
    }
}
