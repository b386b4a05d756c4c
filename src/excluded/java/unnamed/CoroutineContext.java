/*
 * Keyed context contract: an element is fetched or dropped by its key, folded from an initial
 * value, and two contexts are merged with plus.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    CoroutineContext minusKey(ContextKey key);

    Object fold(Function2 operation, Object initial);

    CoroutineContext plus(CoroutineContext context);

    ParentJob get(ContextKey key);
}
