/*
 * Disposable link from a child to its parent job that reports child cancellation.
 */
package unnamed;

public interface ChildLink extends kotlinx.coroutines.DisposableHandle {
   boolean childCancelled(Throwable cause);

   kotlinx.coroutines.Job getParent();
}
