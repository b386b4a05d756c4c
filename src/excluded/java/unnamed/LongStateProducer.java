package unnamed;

public final class LongStateProducer implements Producer {
    public final long value;

    public LongStateProducer(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
