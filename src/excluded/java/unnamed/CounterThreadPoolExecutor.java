/*
 * A scheduled worker built from a thread factory, with a public mutable sequence counter that
 * starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class CounterThreadPoolExecutor extends ScheduledExecutorWorker {

    public long sequence = 0;

    public CounterThreadPoolExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
