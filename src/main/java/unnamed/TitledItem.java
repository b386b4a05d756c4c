/*
 * Describes an item that exposes a string id, a title and an enabled flag.
 */
package unnamed;

public interface TitledItem {
    String getId();

    String getTitle();

    boolean isEnabled();
}
