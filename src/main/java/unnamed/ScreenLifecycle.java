/*
 * Declares resume, stop and destroy callbacks that each implementer must provide.
 */
package unnamed;

public interface ScreenLifecycle {
    void onResume();

    void onStop();

    void onDestroy();
}
