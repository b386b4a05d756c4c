package unnamed;

/**
 * Context element that installs the handler below under the given key.
 */
public final class CoroutineErrorHandler extends BaseCoroutineContextElement implements ErrorHandlerElement {
    // Errors reaching this handler are ignored.
    @Override
    public final void handleError(ExecutionContext context, Throwable e) {
    }

    public CoroutineErrorHandler(ContextKey key) {
        super(key);
    }
}
