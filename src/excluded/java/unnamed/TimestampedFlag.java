/*
 * A StateEvent pairing a boolean flag with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class TimestampedFlag extends StateEvent {

    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
