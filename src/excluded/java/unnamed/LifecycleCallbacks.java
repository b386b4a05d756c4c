/*
 * Callbacks for resume, start and stop, each receiving the TransitionRecord involved.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onResume(TransitionRecord transitionRecord);
    void onStart(TransitionRecord transitionRecord);
    void onStop(TransitionRecord transitionRecord);
}
