/*
 * Receives item add and remove notifications along with start, finish and cancel signals.
 */
package unnamed;

public interface ItemEventListener {
    void onItemAdded(EventItem item);

    void onStart();

    void onItemRemoved(EventItem item);

    void onFinish();

    void onCancel();
}
