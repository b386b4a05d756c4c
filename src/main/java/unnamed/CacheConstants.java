/*
 * Empty CreationExtras singleton: get throws on a null key through getClass and returns null for
 * every other key.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CacheConstants extends CreationExtras {
    public static final CacheConstants INSTANCE = new CacheConstants();

    @Override
    public final Object get(CreationExtras.Key key) {
        key.getClass();
        return null;
    }
}
