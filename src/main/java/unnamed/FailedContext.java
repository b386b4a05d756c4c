/*
 * A CoroutineContext that keeps a Throwable next to a wrapped context and forwards lookups, folds,
 * additions and key removals to that context. The results of plus and minusKey come from the
 * wrapped context, so this wrapper and its exception are not part of them. None of the four
 * methods reads the stored exception.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class FailedContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public FailedContext(CoroutineContext coroutineContext, Throwable throwable) {
        this.context = coroutineContext;
        this.exception = throwable;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Object object, Function2 function2) {
        return this.context.fold(object, function2);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.context.get(key);
    }
}
