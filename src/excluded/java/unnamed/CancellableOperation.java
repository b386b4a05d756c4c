/*
 * Contract for an operation that yields a result, can be cancelled, and reports completion.
 */
package unnamed;

public interface CancellableOperation {
    OperationResult apply();

    boolean accepts(OperationController controller);

    void cancel();

    boolean isFinished();
}
