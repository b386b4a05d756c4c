/*
 * Bridges a function to both a LiveData and a future. run() invokes the task once and reports
 * either Operation.SUCCESS or a FAILURE carrying the thrown Throwable to both. On each path the
 * LiveData is posted before the future is completed, and nothing the task throws escapes run().
 */
package unnamed;

import android.os.Trace;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.MutableLiveData;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Operation;
import androidx.work.Tracer;

// Runnable that runs a task inside an optional trace section, posts the resulting state and completes the completer.
public final class TraceableFutureTask implements Runnable {
    public final Tracer dispatcher;
    public final String traceName;
    public final Function0 task;
    public final MutableLiveData liveData;
    public final CallbackToFutureAdapter.Completer completer;

    public TraceableFutureTask(Tracer dispatcher, String traceName, Function0 task, MutableLiveData liveData, CallbackToFutureAdapter.Completer completer) {
        this.dispatcher = dispatcher;
        this.traceName = traceName;
        this.task = task;
        this.liveData = liveData;
        this.completer = completer;
    }

    @Override
    public final void run() {
        String traceName = this.traceName;
        Function0 task = this.task;
        MutableLiveData liveData = this.liveData;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // getClass() has no use here beyond throwing NullPointerException when dispatcher is null.
        this.dispatcher.getClass();
        // The flag is read once, so the section is ended only if it was begun, even if tracing is
        // switched during the task.
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) androidx.tracing.Trace.beginSection(traceName);
            try {
                task.invoke();
                // Post success, complete future
                liveData.postValue(Operation.SUCCESS);
                completer.set(Operation.SUCCESS);
            } catch (Throwable t) {
                // Post failure, complete future with exception
                liveData.postValue(new Operation.State.FAILURE(t));
                // Because Throwable is caught, Errors as well as exceptions become a failed future
                // instead of reaching the executing thread.
                completer.setException(t);
            }
        } finally {
            if (tracing) Trace.endSection();
        }
    }
}
