package unnamed;

import kotlin.jvm.functions.Function0;

public final class PlaybackItem {
    public final ValueConverter source;
    public final Object key;
    public final long timeoutMillis;
    public final Function0 callback;
    public final RangeLabelSource valueState;
    public AnimVector currentState;
    public long startTime;
    public long lastFrameTime;
    public final RangeLabelSource runningState;

    public PlaybackItem(Object value, ValueConverter source, AnimVector currentState, long startTime, Object key, long timeoutMillis, Function0 callback) {
        this.source = source;
        this.key = key;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.currentState = MathRounding.copyVector(currentState);
        this.startTime = startTime;
        // Stays Long.MIN_VALUE until something sets it.
        this.lastFrameTime = Long.MIN_VALUE;
        // Starts as running; finish sets it to false.
        this.runningState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(true, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        Boolean value = false;
        ((MutableValueState) runningState).setValue(value);
        callback.invoke();
    }
}
