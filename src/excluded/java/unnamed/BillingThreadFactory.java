/*
 * Creates threads in one of three styles, chosen by which constructor ran, with the two object
 * fields holding a different pair of values for each style. Style 0 wraps each task in a
 * RunnableAction and names each thread with a tag plus a counter. Style 1 wraps each task in a
 * ThreadPriorityRunnable and gives every thread the same tag. Style 2 passes tasks through
 * unwrapped and numbers threads from 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class BillingThreadFactory implements ThreadFactory {
    /**
     * Selects the branch in newThread; 0, 1 and 2 match the three constructors in order.
     */
    public final int kind;
    public final Object nameOrFactory;
    public final Object counterOrFactory;

    /**
     * The caller supplies the counter, so factories that share one AtomicLong draw from the same
     * number sequence.
     */
    public BillingThreadFactory(String tag, AtomicLong counter) {
        this.kind = 0;
        nameOrFactory = tag;
        counterOrFactory = counter;
    }

    public BillingThreadFactory(String tag) {
        this.kind = 1;
        counterOrFactory = Executors.defaultThreadFactory();
        nameOrFactory = tag;
    }

    public BillingThreadFactory(ExecutorConfig config) {
        this.kind = 2;
        nameOrFactory = Executors.defaultThreadFactory();
        counterOrFactory = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int kind = this.kind;
        Object name = this.nameOrFactory;
        Object counterOrFactory = this.counterOrFactory;
        Thread thread;
        switch (kind) {
            case 0:
                RunnableAction rejectedExecutionGuard = new RunnableAction(runnable);
                String tag = (String) name;
                AtomicLong counter = (AtomicLong) counterOrFactory;
                thread = Executors.defaultThreadFactory().newThread(rejectedExecutionGuard);
                // getAndIncrement returns the value before incrementing, so with tag "io-" and the
                // counter at 5 this thread is named "io-5" and the next one "io-6".
                thread.setName(tag + counter.getAndIncrement());
                return thread;
            case 1:
                Runnable priorityRunnable = new ThreadPriorityRunnable(runnable, 3);
                ThreadFactory threadFactory = (ThreadFactory) counterOrFactory;
                thread = threadFactory.newThread(priorityRunnable);
                thread.setName((String) name);
                return thread;
            default:
                AtomicInteger id = (AtomicInteger) counterOrFactory;
                thread = ((ThreadFactory) name).newThread(runnable);
                thread.setName("PlayBillingLibrary-" + String.valueOf(id.getAndIncrement()));
                return thread;
        }
    }
}
