/*
 * Gathers static helpers: a key-based comparator, a priority-queue factory, spliterators over
 * three collection types, blocking executor shutdown and adapters that pass a BiConsumer a fixed
 * first argument. Both shutdown methods follow one sequence: request an orderly shutdown, wait in
 * day-long steps until termination, escalate once to shutdownNow on the first interruption, and
 * re-assert the interrupt flag only after termination.
 */
package unnamed;

import android.os.Build;

import com.google.android.gms.internal.common.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzak;
import com.google.android.gms.internal.play_billing.zzbq;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

public abstract class ConcurrentUtils {

    public static Comparator comparatorByPriority() {
        return Comparator.comparing(SortKeySelector.INSTANCE, ItemComparator.intArrayOrder);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static Spliterator toSpliterator(zzac source) {
        // The two-argument call takes the Collection overload, so the spliterator's size comes
        // from the source; all three overloads pass the same flags.
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator toSpliterator(zzak source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static Spliterator toSpliterator(zzbq source) {
        return Spliterators.spliterator(source, 1296);
    }

    public static void shutdownPool(ir.dorravo.m.c namedExecutor) {
        // the common pool is never shut down on newer API levels
        if (Build.VERSION.SDK_INT <= 23 || namedExecutor != ForkJoinPool.commonPool()) {
            // An already terminated executor is left alone, so repeated calls return at once.
            boolean terminated = namedExecutor.isTerminated();
            if (!terminated) {
                namedExecutor.shutdown();
                boolean interrupted = false;
                // wait until terminated; on interruption force shutdown once and restore the flag afterwards
                while (!terminated) {
                    try {
                        // awaitTermination returns false on timeout, so the loop simply waits
                        // another day; only termination ends it.
                        terminated = namedExecutor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        // Later interruptions are swallowed without another shutdownNow; the loop
                        // keeps waiting.
                        if (!interrupted) {
                            namedExecutor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // The flag is restored after the loop because setting it inside would make the
                // next awaitTermination throw immediately, spinning the loop.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Same test, wait and escalation as shutdownPool, applied to any ExecutorService; the common
     * pool is skipped above API 23.
     */
    public static void shutdownExecutor(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT <= 23 || executorService != ForkJoinPool.commonPool()) {
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
                executorService.shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException unused) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public static void acceptWithIndexZero(BiConsumer biConsumer, Integer num) {
        biConsumer.accept(0, num);
    }

    public static void acceptWithIndexOne(BiConsumer biConsumer, Object obj) {
        biConsumer.accept(1, obj);
    }
}
