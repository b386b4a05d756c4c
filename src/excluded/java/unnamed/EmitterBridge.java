/*
 * A stream source that does not subscribe inline: each subscription wraps the observer and the
 * wrapped source in a SubscribeTask and hands it to the scheduler.
 */
package unnamed;

public final class EmitterBridge extends StreamSource {
    public final TaskScheduler emitter;
    public final SourceStream source;

    public EmitterBridge(TaskScheduler scheduler, SourceStream sourceStream) {
        this.emitter = scheduler;
        this.source = sourceStream;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        this.emitter.schedule(new SubscribeTask(observer, this.source, 1));
    }
}
