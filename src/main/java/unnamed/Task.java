package unnamed;

import ir.dorravo.internal.task.TaskResult;

/**
 * A task of the analytics SDK (TaskOptions.task): its work, which reports success, retry or
 * failure through the result.
 */
public abstract class Task {
    public abstract void perform(TaskResult result);
}
