/*
 * Provider3 implementation that only holds the given source node.
 */
package unnamed;

public final class WrappedProvider implements Provider3 {
    public final SourceNode source;

    public WrappedProvider(SourceNode sourceNode) {
        this.source = sourceNode;
    }
}
