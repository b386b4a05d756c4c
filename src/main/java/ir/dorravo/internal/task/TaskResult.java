/*
 * Wraps three callbacks so a task can report its outcome by calling success, retry or failure,
 * each of which runs its matching function once per call.
 */
package ir.dorravo.internal.task;

import kotlin.jvm.functions.Function0;

public final class TaskResult {
    private final Function0 onSuccess;
    private final Function0 onRetry;
    private final Function0 onFailure;

    /**
     * The callbacks are stored as given; a null one throws NullPointerException only when its
     * method is called.
     */
    public TaskResult(Function0 onSuccess, Function0 onRetry, Function0 onFailure) {
        this.onSuccess = onSuccess;
        this.onRetry = onRetry;
        this.onFailure = onFailure;
    }

    public final void success() {
        onSuccess.invoke();
    }

    public final void retry() {
        onRetry.invoke();
    }

    public final void failure() {
        onFailure.invoke();
    }
}
