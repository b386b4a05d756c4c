/*
 * Wraps a downstream observer and runs side-effect callbacks around each signal: a consumer before
 * each value is forwarded, a consumer before an error, an action before completion, and an
 * after-terminate action once the stream ends. The inherited done flag makes every signal after
 * termination a no-op. When fused, values are pulled through poll instead of pushed through
 * onNext, so poll runs the same callbacks itself. Callback failures are passed to fail, combined
 * into a CompositeException, or reported as undeliverable, depending on whether downstream can
 * still receive them.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class DoOnEachFuseableObserver extends FuseableObserverBase {
    public final RunnableAction onCompleteAction;
    public final ValueConsumer onErrorConsumer;
    public final RunnableAction onFinallyAction;
    public final ValueConsumer onNextConsumer;

    public DoOnEachFuseableObserver(ItemFilter actual, OnNextCallback onNext, CompositeAdapter onError, NoOpCallback onComplete, NoOpCallback onAfterTerminate) {
        super(actual);
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onFinallyAction = onAfterTerminate;
    }

    /**
     * Completion path: if the complete action throws, the error goes to fail and downstream never
     * sees onComplete. done is set before notifying downstream so later signals are dropped, and
     * errors from the after-terminate action can only be reported because downstream has already
     * ended.
     */
    @Override
    public final void run() {
        if(this.done) {
            return;
        }

        try {
            this.onCompleteAction.run();
        }
        catch(Throwable error) {
            this.fail(error);
            return;
        }

        this.done = true;
        this.downstream.onComplete();
        try {
            this.onFinallyAction.run();
        }
        catch(Throwable finallyError) {
            MathUtils.reportFatal(finallyError);
            WorkIdentityFactory.reportUndeliverable(finallyError);
        }
    }

    @Override
    public final void onNext(Object value) {
        if(this.done) {
            return;
        }

        // In fused mode the consumer runs in poll when values are pulled, so here downstream only
        // gets a null signal.
        if(this.fusionMode != 0) {
            this.downstream.onNext(null);
            return;
        }

        try {
            this.onNextConsumer.accept(value);
        }
        catch(Throwable error) {
            this.fail(error);
            return;
        }

        this.downstream.onNext(value);
    }

    @Override
    public final boolean tryOnNext(Object value) {
        // Returns false when already terminated or when the consumer throws; otherwise
        // downstream's answer decides whether the value counts as accepted.
        if(this.done) {
            return false;
        }

        try {
            this.onNextConsumer.accept(value);
        }
        catch(Throwable error) {
            this.fail(error);
            return false;
        }

        return this.downstream.tryOnNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        BaseFilter downstream = this.downstream;
        if(this.done) {
            // A second terminal error has no downstream left to receive it.
            WorkIdentityFactory.reportUndeliverable(error);
            return;
        }

        // Downstream gets exactly one onError: the original error, or a CompositeException of it
        // and the consumer's failure if the consumer throws. done is set before the consumer runs
        // so any signal it triggers is ignored.
        int forwardOriginal = 1;
        this.done = true;
        try {
            this.onErrorConsumer.accept(error);
        }
        catch(Throwable consumerError) {
            MathUtils.reportFatal(consumerError);
            forwardOriginal = 0;
            downstream.onError(new CompositeException(error, consumerError));
        }

        if(forwardOriginal != 0) {
            downstream.onError(error);
        }

        try {
            this.onFinallyAction.run();
        }
        catch(Throwable finallyError) {
            MathUtils.reportFatal(finallyError);
            WorkIdentityFactory.reportUndeliverable(finallyError);
        }
    }

    @Override
    public final Object poll() {
        try {
            ValueConsumer errorConsumer = this.onErrorConsumer;
            Object value;
            try {
                value = this.queue.poll();
            }
            catch(Throwable error) {
                MathUtils.reportFatal(error);
                try {
                    errorConsumer.accept(error);
                }
                catch(Throwable consumerError) {
                    throw new CompositeException(error, consumerError);
                }

                Throwable terminated = io.reactivex.internal.util.a.a;
                if(error instanceof Exception) {
                    throw (Exception) error;
                }
                throw error;
            }

            RunnableAction finallyAction = this.onFinallyAction;
            if(value != null) {
                try {
                    this.onNextConsumer.accept(value);
                }
                catch(Throwable error) {
                    try {
                        MathUtils.reportFatal(error);
                        try {
                            errorConsumer.accept(error);
                        }
                        catch(Throwable consumerError) {
                            throw new CompositeException(error, consumerError);
                        }

                        Throwable terminated = io.reactivex.internal.util.a.a;
                        if(error instanceof Exception) {
                            throw (Exception) error;
                        }
                        throw error;
                    }
                    finally {
                        finallyAction.run();
                    }
                }

                finallyAction.run();
                return value;
            }

            // A null result in mode 1 means the source is exhausted, so the complete and
            // after-terminate actions run here rather than through run.
            if(this.fusionMode == 1) {
                this.onCompleteAction.run();
                finallyAction.run();
            }

            return value;
        }
        catch(Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
