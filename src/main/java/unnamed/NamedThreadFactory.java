/*
 * ThreadFactory that lets a delegate create each thread, then renames it by formatting a counter
 * into nameFormat and, when given, sets the daemon flag.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicLong counter;
    public final Boolean daemon;
    public final ThreadFactory delegate;
    public final String nameFormat;

    public NamedThreadFactory(ThreadFactory threadFactory, String str, AtomicLong atomicLong, Boolean bool) {
        this.delegate = threadFactory;
        this.nameFormat = str;
        // The counter is passed in, so factories given the same AtomicLong share one numbering
        // sequence.
        this.counter = atomicLong;
        this.daemon = bool;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(runnable);
        AtomicLong atomicLong = this.counter;
        Objects.requireNonNull(atomicLong);
        // getAndIncrement gives each thread the current count, then advances it: with "worker-%d"
        // and counter 0, threads become worker-0, worker-1 and so on. Locale.ROOT keeps the digits
        // the same on every device locale.
        newThread.setName(String.format(Locale.ROOT, this.nameFormat, new Object[]{atomicLong.getAndIncrement()}));
        Boolean bool = this.daemon;
        // A null daemon leaves the delegate's daemon setting unchanged.
        if (bool != null) {
            newThread.setDaemon(bool);
        }
        return newThread;
    }
}
