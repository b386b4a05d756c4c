/*
 * Extends ItemAdder with a start time in nanoseconds that callers write directly.
 */
package unnamed;

public final class FlingTimeState extends ItemAdder {
    public long startTimeNanos;
}
