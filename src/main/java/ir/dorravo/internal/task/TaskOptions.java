/*
 * Describes how a task is scheduled: subclasses must supply the network type and the task, and may
 * override the remaining settings.
 */
package ir.dorravo.internal.task;

import androidx.work.BackoffPolicy;
import androidx.work.NetworkType;

import ir.dorravo.utils.common.Time;

import unnamed.Task;

public abstract class TaskOptions {
    public abstract NetworkType networkType();

    public abstract Task task();

    /**
     * The -1 here and the null returned by the three methods below are what a subclass gets if it
     * overrides nothing.
     */
    public int maxAttemptsCount() {
        return -1;
    }

    public Time backoffDelay() {
        return null;
    }

    public BackoffPolicy backoffPolicy() {
        return null;
    }

    public String taskId() {
        return null;
    }
}
