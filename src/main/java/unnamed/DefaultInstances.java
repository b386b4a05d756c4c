/*
 * Holds one shared int-keyed map created with capacity 0; create returns a new map on each call.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class DefaultInstances {
    public static final MutableIntObjectMap DEFAULT = new MutableIntObjectMap(0);

    public static final MutableIntObjectMap create() {
        return new MutableIntObjectMap();
    }
}
