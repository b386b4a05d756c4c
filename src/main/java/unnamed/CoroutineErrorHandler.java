/*
 * Registered under the given context key as a CoroutineExceptionHandler whose handleException does
 * nothing, so exceptions routed to it are neither logged nor rethrown.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Errors reaching this handler are ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
    }

    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
