package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Completes each observer at once without emitting anything; {@link #call()} yields null.
 */
public final class NullSingle extends EventStream implements ValueCallable {
    public static final NullSingle INSTANCE = new NullSingle();

    @Override
    public void subscribe(StreamObserver observer) {
        // onSubscribe must precede onComplete; the empty disposable leaves nothing to cancel.
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

    @Override
    public Object call() {
        return null;
    }
}
