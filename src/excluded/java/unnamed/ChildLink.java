package unnamed;

/**
 * Link to a parent JobHandle that receives a child's cancellation cause.
 */
public interface ChildLink extends CoroutineElement {
   boolean childCancelled(Throwable cause);

   JobHandle getParent();
}
