/*
 * Stream operator that wraps a single upstream DataStream and rejects a null source at
 * construction.
 */
package unnamed;

public abstract class SourceOperator extends DataStream {
    public final DataStream source;

    public SourceOperator(DataStream source) {
        NullChecks.requireNonNull(source, "source is null");
        this.source = source;
    }
}
