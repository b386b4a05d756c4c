/*
 * State for one running animation. It holds the converter, key, timeout and completion callback.
 * The current value and a running flag are kept in Compose snapshot state so readers recompose on
 * change. The caller's vector is copied, and start and last-frame times sit in plain fields.
 * lastFrameTime starts at Long.MIN_VALUE. finish marks the item stopped and then runs the
 * callback.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class PlaybackItem {
    public final TwoWayConverter source;
    public final Object key;
    public final long timeoutMillis;
    public final Function0 callback;
    public final MutableState valueState;
    public AnimationVector currentState;
    public long startTime;
    public long lastFrameTime;
    public final MutableState runningState;

    public PlaybackItem(Object value, TwoWayConverter source, AnimationVector currentState, long startTime, Object key, long timeoutMillis, Function0 callback) {
        this.source = source;
        this.key = key;
        this.timeoutMillis = timeoutMillis;
        this.callback = callback;
        // With structural equality, writing a value equal to the current one does not notify
        // readers.
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // Copying means later changes to the caller's vector do not alter this item.
        this.currentState = AnimationVectorsKt.copy(currentState);
        this.startTime = startTime;
        this.lastFrameTime = Long.MIN_VALUE;
        this.runningState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(true, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void finish() {
        // The running flag is cleared before the callback runs, so the callback already sees the
        // item stopped.
        Boolean value = false;
        ((MutableState) runningState).setValue(value);
        callback.invoke();
    }
}
