/*
 * Generic callback that exposes its coroutine context and takes a result object through
 * resumeWith.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Continuation2<T> {
    CoroutineContext getContext();

    void resumeWith(Object obj);
}
