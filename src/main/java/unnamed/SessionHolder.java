/*
 * Holds a single ShopListAdapter reference, set once at construction.
 */
package unnamed;

public final class SessionHolder {
    public final ShopListAdapter adapter;

    public SessionHolder(ShopListAdapter shopListAdapter) {
        this.adapter = shopListAdapter;
    }
}
