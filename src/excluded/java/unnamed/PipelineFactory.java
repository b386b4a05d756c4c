/*
 * Builds an asynchronous chain that loads data from a cache file with a cache serializer and
 * chains it onto the current scheduler source, with result hooks on both the inner load and the
 * outer chain.
 */
package unnamed;

public final class PipelineFactory {
    public static final SerializerFactory logger = SerializerFactory.create();

    public AsyncSource scheduler = EmptySource.INSTANCE;

    public final CacheFile source;

    public PipelineFactory(CacheFile source) {
        this.source = source;
    }

    public CallbackSource build() {
        // Read once into a local, so reassigning the field later does not change a chain already
        // built.
        AsyncSource scheduler = this.scheduler;
        CacheSerializer serializer = SerializerFactory.cacheSerializer();

        // load from the cache file, then chain onto the current source
        DeferredSource loader = new DeferredSource(new BackgroundTask(3, source, serializer));
        ResultAssignConsumer resultIn = new ResultAssignConsumer(this, 0);
        Callback noOp;
        CallbackSource loaded = new CallbackSource(loader, resultIn, noOp = Callbacks.NO_OP);
        io.reactivex.internal.operators.maybe.d chained = new io.reactivex.internal.operators.maybe.d(scheduler, loaded, 2);
        ResultAssignConsumer resultOut = new ResultAssignConsumer(this, 1);
        return new CallbackSource(chained, noOp, resultOut);
    }
}
