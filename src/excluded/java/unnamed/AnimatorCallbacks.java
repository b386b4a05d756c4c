/*
 * Declares four callbacks for an animation run's start, its end, and each item's add or remove
 * completion.
 */
package unnamed;

public interface AnimatorCallbacks {
    void beginAnimations();

    void onAddFinished(AnimatedItem item);

    void onRemoveFinished(AnimatedItem item);

    void endAnimations();
}
