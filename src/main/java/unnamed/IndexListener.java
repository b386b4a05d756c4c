/*
 * Callbacks that receive an int index when it changes or when it is selected.
 */
package unnamed;

public interface IndexListener {
    void onIndexChanged(int i);

    void onIndexSelected(int i);
}
