/*
 * Receives the screen lifecycle when a screen is entered and exited.
 */
package unnamed;

public interface Callbacks {
    void onEnter(ScreenLifecycle screenLifecycle);

    void onExit(ScreenLifecycle screenLifecycle);
}
