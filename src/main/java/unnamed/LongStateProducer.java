/*
 * Each invocation creates a fresh mutable state holding value, compared by structural equality.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongStateProducer implements Function0 {
    public final long value;

    public LongStateProducer(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
