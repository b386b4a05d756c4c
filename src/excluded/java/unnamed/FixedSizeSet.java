package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class FixedSizeSet extends AbstractSet implements Set, ExtendedCallback {
    public abstract int computeSize();

    public FixedSizeSet() {
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        // Recomputed on every call. Subclasses decide how the size is derived.
        return computeSize();
    }

    public FixedSizeSet(int i) {
    }
}
