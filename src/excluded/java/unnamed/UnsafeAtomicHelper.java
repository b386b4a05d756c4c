/*
 * Performs the compare-and-set operations and plain field writes that a future needs on its value,
 * listener-list and waiter-list fields, using sun.misc.Unsafe with field offsets looked up once in
 * the static initializer. Whatever their names, the three compare methods are atomic swaps that
 * succeed only while the field still holds the expected object. createNode and createEntry build
 * on them to detach a whole list by swapping in its TOMBSTONE, while linkEntries and bindThread
 * write a waiter's next and thread fields directly.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends UiHelpers {
    public static Unsafe UNSAFE;
    public static long listenerOffset;
    public static long nextOffset;
    public static long threadOffset;
    public static long valueOffset;
    public static long waiterOffset;

    @Override
    public final boolean areItemsEquivalent(FutureBase future, ListenerNode listNode, ListenerNode update) {
        // Succeeds only if the listener field still holds listNode, and then replaces it with
        // update.
        return ListenersCas.compareAndSet(UNSAFE, future, listenerOffset, listNode, update);
    }

    @Override
    public final boolean areValuesEqual(FutureBase future, Object expect, Object update) {
        return ValueCas.compareAndSet(UNSAFE, future, valueOffset, expect, update);
    }

    static {
        initialize:
        {
            Unsafe unsafe;
            // Unsafe.getUnsafe throws SecurityException for callers outside the boot class path,
            // so the fallback fetches the instance inside a privileged action.
            try {
                unsafe = Unsafe.getUnsafe();
            } catch (SecurityException unused) {
                try {
                    unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
                } catch (PrivilegedActionException e) {
                    // On failure the error goes to ExceptionThrower and the offset lookups are
                    // skipped, leaving UNSAFE unset.
                    ExceptionThrower.throwRuntimeWithCause("Could not initialize intrinsics", e.getCause());
                    break initialize;
                }
            }
            try {
                // The field names are looked up reflectively, so they must match the declared fields.
                waiterOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("c"));
                listenerOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("b"));
                valueOffset = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("a"));
                threadOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                nextOffset = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                // UNSAFE is assigned last, after every offset has been computed.
                UNSAFE = unsafe;
            } catch (Exception e) {
                UncheckedThrower.throwIfUnchecked(e);
                RuntimeWrapper.rethrow(e);
            }
        }
    }

    @Override
    public final boolean areNodesEqual(FutureBase future, WaiterNode expect, WaiterNode update) {
        return WaitersCas.compareAndSet(UNSAFE, future, waiterOffset, expect, update);
    }

    @Override
    public final ListenerNode createNode(FutureBase future) {
        ListenerNode listenerNode;
        ListenerNode listenerNode2;
        // Retries until the swap wins: reading head X and swapping it for TOMBSTONE returns X, and
        // a concurrent change between the read and the swap makes the swap fail and the loop read
        // again. A list that is already TOMBSTONE is returned as is, so a second call never gets
        // the earlier list.
        do {
            listenerNode = future.b;
            listenerNode2 = ListenerNode.TOMBSTONE;
            if (listenerNode2 == listenerNode) {
                return listenerNode;
            }
        } while (!areItemsEquivalent(future, listenerNode, listenerNode2));
        return listenerNode;
    }

    @Override
    public final WaiterNode createEntry(FutureBase future) {
        WaiterNode waiter;
        WaiterNode tombstone;
        // Same detach loop as createNode, applied to the waiter list.
        do {
            waiter = future.c;
            tombstone = WaiterNode.TOMBSTONE;
            if (tombstone == waiter) {
                return waiter;
            }
        } while (!areNodesEqual(future, waiter, tombstone));
        return waiter;
    }

    @Override
    public final void linkEntries(WaiterNode entry, WaiterNode next) {
        // putObject is a plain, non-volatile store, so the next link is written without any
        // atomicity check.
        UNSAFE.putObject(entry, nextOffset, next);
    }

    @Override
    public final void bindThread(WaiterNode entry, Thread thread) {
        UNSAFE.putObject(entry, threadOffset, thread);
    }
}
