/*
 * Abstract mutable set whose size is recomputed by computeSize on every call; the int constructor
 * ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableSet;

public abstract class FixedSizeSet extends AbstractSet implements Set, KMutableSet {
    public abstract int computeSize();

    public FixedSizeSet() {
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return computeSize();
    }

    public FixedSizeSet(int i) {
    }
}
