/*
 * Ties a job and a dispatch controller to a lifecycle. The constructor adds an observer, or
 * cancels the job and detaches at once when the lifecycle is already destroyed. detach removes the
 * observer, marks the controller finished and drains it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleController {
    public final DispatchController controller;
    public final LifecycleRegistry lifecycle;
    public final ControllerObserver observer;

    public LifecycleController(LifecycleRegistry lifecycle, DispatchController controller, JobHandle job) {
        this.lifecycle = lifecycle;
        this.controller = controller;
        // The observer is created before the destroyed check, so detach always has one to pass to
        // removeObserver.
        this.observer = new ControllerObserver(1, this, job);
        // An already destroyed lifecycle cancels the job at once.
        if (lifecycle.state == Lifecycle.State.DESTROYED) {
            job.cancel(null);
            detach();
            return;
        }
        lifecycle.addObserver(this.observer);
    }

    public final void detach() {
        lifecycle.removeObserver(observer);
        DispatchController controller = this.controller;
        controller.finished = true;
        controller.drain();
    }
}
