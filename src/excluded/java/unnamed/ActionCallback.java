/*
 * Single-method callback that receives an ActionEvent through onEvent.
 */
package unnamed;

public interface ActionCallback {
    void onEvent(ActionEvent event);
}
