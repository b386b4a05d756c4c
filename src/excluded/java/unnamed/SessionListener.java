/*
 * Callback interface that receives the host activity once it is ready.
 */
package unnamed;

public interface SessionListener {
    void onHostReady(HostActivity activity);
}
