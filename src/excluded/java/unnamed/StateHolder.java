/*
 * Shares one process-wide AtomicReference that starts at StateDefaults.INITIAL.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class StateHolder {
    public static final AtomicReference defaultHolder = new AtomicReference<>(StateDefaults.INITIAL);
}
