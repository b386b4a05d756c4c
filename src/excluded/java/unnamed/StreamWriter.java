/*
 * On each result, writes a CacheWriteTask built from the stored request header and the serializer
 * of the parent procedure's cache entry into the result's sink, then flushes that sink.
 */
package unnamed;

public final class StreamWriter implements ResultCallback {
    public final StreamProcedure parent;
    public final RequestHeader header;

    public StreamWriter(StreamProcedure procedure, RequestHeader header) {
        this.parent = procedure;
        this.header = header;
    }

    @Override
    public final void onResult(StreamingData streamingData) {
        DataSink stream = streamingData.sink;

        CacheEntry entry = (CacheEntry) parent.state.entry;
        CacheSerializer serializer = entry.serializer;

        stream.write(new CacheWriteTask(header, serializer));
        streamingData.sink.flush();
    }
}
