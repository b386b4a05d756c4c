/*
 * Holds a start and an end time as longs; their order is not checked.
 */
package unnamed;

public final class TimeRange {
    public final long endTime;
    public final long startTime;

    public TimeRange(long startTime, long endTime, int i) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
