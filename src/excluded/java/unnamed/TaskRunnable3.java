/*
 * Runs a task and reports failures to the future of a ComponentWrapper, with kind choosing how
 * success and failure are handled.
 */
package unnamed;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final ComponentWrapper listener;
    public final Runnable task;

    public TaskRunnable3(Runnable task, ComponentWrapper wrapper, int kind) {
        this.kind = kind;
        this.task = task;
        this.listener = wrapper;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ComponentWrapper wrapper = this.listener;
        Runnable runnable = this.task;
        switch (kind) {
            case 0:
                // Kind 0 passes the exception to k and then rethrows it to the caller.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((ye1) wrapper.future).k(e);
                    throw e;
                }
            case 1:
                // Kind 1 passes the exception to k and swallows it; success is not reported.
                try {
                    runnable.run();
                    return;
                } catch (Exception e2) {
                    ((ye1) wrapper.future).k(e2);
                    return;
                }
            default:
                y0 callback = (ye1) wrapper.future;
                // Other kinds report success with j(null) and failure with k. Only Exception is
                // caught, so an Error escapes without reaching the future.
                try {
                    runnable.run();
                    callback.j(null);
                    return;
                } catch (Exception e3) {
                    callback.k(e3);
                    return;
                }
        }
    }
}
