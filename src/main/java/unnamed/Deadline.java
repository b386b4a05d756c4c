/*
 * Holds a System.nanoTime deadline, or an infinite flag, and reports the nanoseconds left until
 * it.
 */
package unnamed;

public final class Deadline {
    public boolean infinite;
    public long deadlineNanos;

    public Deadline(boolean infinite, long deadlineNanos) {
        this.infinite = infinite;
        this.deadlineNanos = deadlineNanos;
    }

    public long remainingNanos() {
        if (this.infinite) {
            // An infinite deadline reports Long.MAX_VALUE, whatever deadlineNanos holds.
            return Long.MAX_VALUE;
        }
        // Time left never goes below zero: with deadline 500 and now 700 it returns 0.
        return Math.max(0L, this.deadlineNanos - System.nanoTime());
    }

    public Deadline() {
    }
}
