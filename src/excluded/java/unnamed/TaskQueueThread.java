/*
 * Thread that drains a blocking queue of tasks for a scheduler. Before draining, it takes a permit
 * from the scheduler's semaphore and retries until acquire succeeds. It then runs each polled task
 * at either its starting priority or background priority. When the queue is empty, it waits up to
 * 30 seconds on its own lock and exits if the queue is still empty under the scheduler lock. On
 * exit it returns the permit and clears whichever of the scheduler's worker or network slots holds
 * it. Producers can call wake to cut the idle wait short.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

public final class TaskQueueThread extends Thread {

    public final TaskScheduler scheduler;

    /**
     * Lets release act only once, although run calls it both before returning and again in its
     * finally block.
     */
    public boolean released = false;

    public final Object lock;

    public final BlockingQueue queue;

    public TaskQueueThread(TaskScheduler scheduler2, String name, BlockingQueue queue2) {
        super();
        this.scheduler = scheduler2;
        WindowStyler.checkNotNull(queue2);
        this.lock = new Object();
        this.queue = queue2;
        setName(name);
    }

    public final void wake() {
        synchronized (this.lock) {
            this.lock.notifyAll();
        }
    }

    public final void handleInterrupt(InterruptedException interrupted) {
        String message = getName() + " was interrupted";
        this.scheduler.getLogger().warningLogger.warn(message, interrupted);
    }

    public final void release() {
        synchronized (this.scheduler.schedulerLock) {
            if (!this.released) {
                this.scheduler.permits.release();
                this.scheduler.schedulerLock.notifyAll();
                TaskScheduler scheduler2 = this.scheduler;
                if (this == scheduler2.workerThread) {
                    scheduler2.workerThread = null;
                } else if (this == scheduler2.networkThread) {
                    scheduler2.networkThread = null;
                } else {
                    scheduler2.getLogger().errorLogger.error("Current scheduler thread is neither worker nor network");
                }
                this.released = true;
            }
        }
    }

    @Override
    public final void run() {
        // Despite its name, this flag turns true only after acquire succeeds and ends the retry
        // loop.
        boolean interrupted = false;
        do {
            try {
                this.scheduler.permits.acquire();
                interrupted = true;
            } catch (InterruptedException interrupted2) {
                handleInterrupt(interrupted2);
            }
        } while (!interrupted);
        try {
            int tid = Process.getThreadPriority(Process.myTid());
            while (true) {
                QueuedTask task = (QueuedTask) this.queue.poll();
                if (task != null) {
                    // With keepPriority the task runs at the priority read at start; otherwise the
                    // thread drops to background priority first.
                    Process.setThreadPriority(task.keepPriority ? tid : Process.THREAD_PRIORITY_BACKGROUND);
                    task.run();
                } else {
                    synchronized (this.lock) {
                        // If producers call wake after adding, rechecking under the lock means
                        // their notify cannot be lost between the poll and the wait.
                        if (this.queue.peek() == null) {
                            try {
                                this.lock.wait(30000L);
                            } catch (InterruptedException interrupted3) {
                                handleInterrupt(interrupted3);
                            }
                        }
                    }
                    synchronized (this.scheduler.schedulerLock) {
                        // A task added during the wait keeps the thread looping instead of
                        // exiting.
                        if (this.queue.peek() == null) {
                            release();
                            return;
                        }
                    }
                }
            }
        } finally {
            release();
        }
    }
}
