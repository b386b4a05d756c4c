package unnamed;

/** A {@link Runnable} that runs its delegate unless {@link #cancelled} is set, and records that it started. */
public final class OneShotRunnable implements Runnable {
    public boolean cancelled;
    public boolean started;

    public final Runnable delegate;

    public OneShotRunnable(final Runnable delegate) {
        this.delegate = delegate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.cancelled) {
            return;
        }
        this.started = true;
        this.delegate.run();
    }
}
