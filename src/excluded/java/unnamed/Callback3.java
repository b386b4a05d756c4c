/*
 * Listener contract with a dismissal hook and a general event hook.
 */
package unnamed;

public interface Callback3 {
    void onDismiss();
    void onEvent(CallbackEvent event);
}
