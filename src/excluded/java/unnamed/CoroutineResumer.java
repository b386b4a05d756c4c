/*
 * Completion handler whose reaction depends on kind: 0 disposes a target element, 1 passes the
 * throwable to a target function, and any other value resumes a waiting continuation with the
 * job's final state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class CoroutineResumer extends CompletionHandlerNode {
    public final int kind;
    public final Object target;

    public CoroutineResumer(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void resumeWithException(final Throwable t) {
        switch(this.kind) {
            case 0: {
                ((CoroutineElement) this.target).dispose();
                break;
            }
            case 1: {
                ((Function1) this.target).invoke(t);
                break;
            }
            default: {
                final kotlinx.coroutines.d job = this.getJob();
                // The job's state is read when the callback runs; a CompletedFailure holds a
                // cause, anything else is a value to unbox.
                final Object value = kotlinx.coroutines.d.a_3.get(job);
                final boolean failed = value instanceof CompletedFailure;
                final Resumable continuation = (AwaitContinuation) this.target;
                if(failed) {
                    // The continuation fails with the cause stored in the job state, not with the
                    // throwable passed to this method.
                    continuation.resumeWith(ResultKt.createFailure(((CompletedFailure) value).cause));
                    return;
                }

                continuation.resumeWith(AppUtils.unboxState(value));
                return;
            }
        }
    }

    @Override
    public final boolean shouldResumeImmediately() {
        // Both branches return false, so no kind resumes immediately.
        switch(this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
