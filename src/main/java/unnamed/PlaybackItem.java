package unnamed;

public final class PlaybackItem {
    public final ValueConverter source;
    public final Object key;
    public final long timeoutMillis;
    public final Action2 callback;
    public final RangeLabelSource valueState;
    public AnimVector currentState;
    public long startTime;
    public long lastFrameTime;
    public final RangeLabelSource runningState;

    public PlaybackItem(Object value, ValueConverter source, AnimVector currentState, long startTime, Object key, long timeoutMillis, Action2 callback) {
        this.source = source;
        this.key = key;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.valueState = androidx.compose.runtime.f.i(value);
        this.currentState = MathRounding.copyVector(currentState);
        this.startTime = startTime;
        // Stays Long.MIN_VALUE until something sets it.
        this.lastFrameTime = Long.MIN_VALUE;
        // Starts as running; finish sets it to false.
        this.runningState = androidx.compose.runtime.f.i(true);
    }

    public final void finish() {
        Boolean value = false;
        ((MutableValueState) runningState).setValue(value);
        callback.invoke();
    }
}
