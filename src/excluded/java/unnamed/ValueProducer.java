/*
 * One-method callback that produces a result from a ProduceScope and a continuation.
 */
package unnamed;

public interface ValueProducer {
    Object produce(ProduceScope scope, Continuation2 continuation);
}
