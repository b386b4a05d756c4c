package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Carries a throwable next to a context. Every context operation delegates to the wrapped context,
 * so the exception never affects lookups.
 */
public final class FailedContext implements CoroutineContext {
    public final CoroutineContext context;
    public final Throwable exception;

    public FailedContext(CoroutineContext coroutineContext, Throwable throwable) {
        this.context = coroutineContext;
        this.exception = throwable;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return this.context.minusKey(key);
    }

    @Override
    public final Object fold(Function2 function2, Object object) {
        return this.context.fold(function2, object);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.context.plus(coroutineContext);
    }

    @Override
    public final ParentJob get(ContextKey key) {
        return this.context.get(key);
    }
}
