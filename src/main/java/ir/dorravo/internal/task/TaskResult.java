package ir.dorravo.internal.task;

import unnamed.Action2;

/**
 * Holds the three outcome callbacks. Nothing here stops a task from reporting more than one
 * outcome, or the same one twice.
 */
public final class TaskResult {
    private final Action2 onSuccess;
    private final Action2 onRetry;
    private final Action2 onFailure;

    public TaskResult(Action2 onSuccess, Action2 onRetry, Action2 onFailure) {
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
