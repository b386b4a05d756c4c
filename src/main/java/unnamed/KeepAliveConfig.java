/*
 * Holds a positive keepalive time in nanoseconds in an AtomicLong, so it can be read and replaced
 * atomically, along with a fixed description string.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveConfig {

    public static final Logger logger = Logger.getLogger(KeepAliveConfig.class.getName());
    public final AtomicLong timeNanos = new AtomicLong();
    public final String description;

    public KeepAliveConfig(long j) {
        boolean z = false;
        if (j > 0) {
            z = true;
        }
        // A zero or negative value triggers checkArgument with the message. The value is stored if
        // that call returns.
        if (!z) Preconditions3.checkArgument("value must be positive");
        this.description = "keepalive time nanos";
        this.timeNanos.set(j);
    }
}
