/*
 * Callback set for an ad's load, error, click and close events.
 */
package unnamed;

public interface AdLifecycleListener {
   void onLoad();

   void onError(String message);

   void onClick();

   void onClose();
}
