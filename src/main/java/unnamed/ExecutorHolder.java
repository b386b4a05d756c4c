package unnamed;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds an executor with its backend registry, work scheduler, event store and guard. All fields are set once.
 */
public final class ExecutorHolder {
    /**
     * The logger is named after TransportRuntime, not after this class.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final Executor executor;
    public final BackendRegistry helper;
    public final WorkScheduler config;
    public final EventStore firstQueue;
    public final SynchronizationGuard secondQueue;

    public ExecutorHolder(Executor executor, BackendRegistry helper, WorkScheduler config, EventStore firstQueue, SynchronizationGuard secondQueue) {
        this.executor = executor;
        this.helper = helper;
        this.config = config;
        this.firstQueue = firstQueue;
        this.secondQueue = secondQueue;
    }
}
