/*
 * Every read reports zero: getValue ignores its key and size reports an empty sink, while events,
 * flushes and writes are discarded.
 */
package unnamed;

/**
 * A {@link TrackSink} which does nothing.
 */
public final class NoOpTrackSink implements TrackSink {
    @Override public final void onEvent(FilterAndCollectLambda event) {}
    @Override public final void flush() {}
    @Override public final void setValue(int what, long value) {}
    @Override public final long getValue(int what) { return 0L; }
    @Override public final int size() { return 0; }
}
