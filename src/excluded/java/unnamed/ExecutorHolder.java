package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds an executor with its helper, config and two gm4 queues. All fields are set once.
 */
public final class ExecutorHolder {
    /**
     * The logger is named after lj5, not after this class.
     */
    public static final Logger logger = Logger.getLogger(lj5.class.getName());
    public final Executor executor;
    public final di3 helper;
    public final xx5 config;
    public final gm4 firstQueue;
    public final gm4 secondQueue;

    public ExecutorHolder(Executor executor, di3 helper, xx5 config, gm4 firstQueue, gm4 secondQueue) {
        this.executor = executor;
        this.helper = helper;
        this.config = config;
        this.firstQueue = firstQueue;
        this.secondQueue = secondQueue;
    }
}
