/*
 * Exposes a kotlin MapBuilder as a set view: of its entries when kind is 0, and of its keys for
 * any other kind. Lookups turn a key into a slot index through the builder's g method. The entry
 * view then compares the value stored at that slot in the builder's b array. The remove, removeAll
 * and retainAll paths first call the builder's c method, then either pass the slot to k or defer
 * to the superclass. Adding always throws UnsupportedOperationException, and size, emptiness and
 * iteration read the builder directly.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderCollection extends FixedSizeSet {
    /**
     * 0 selects entry semantics; every other value selects key semantics.
     */
    public final int kind;
    public final MapBuilder builder;

    public MapBuilderCollection(MapBuilder mapBuilder, int i) {
        super(0);
        this.kind = i;
        this.builder = mapBuilder;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                throw new UnsupportedOperationException();
            default:
                collection.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.builder.clear();
                break;
            default:
                this.builder.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Non-entries are reported absent rather than rejected.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                this.builder.getClass();
                // A negative index means the key is absent. With the builder holding a→2,
                // contains(a=1) finds a's slot, but the stored 2 differs from 1, so the result is
                // false.
                int index = this.builder.g(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] values = this.builder.b;
                values.getClass();
                return Equality.areEqual(values[index], entry.getValue());
            default:
                return this.builder.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // The entry view delegates whole-collection containment to the builder's e method.
                return this.builder.e(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final int computeSize() {
        switch (this.kind) {
            case 0:
                // The builder's i field serves as the size for both views.
                return this.builder.i;
            default:
                return this.builder.i;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.builder.isEmpty();
            default:
                return this.builder.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                this.builder.getClass();
                return new MapBuilderIterator(this.builder, 0);
            default:
                this.builder.getClass();
                // Any kind other than 0 gets iterator mode 1.
                return new MapBuilderIterator(this.builder, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                this.builder.getClass();
                // c runs before the lookup, so it is called even when nothing ends up removed.
                this.builder.c();
                int index = this.builder.g(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] values = this.builder.b;
                values.getClass();
                // An entry is removed only when both key and value match; the key view removes on
                // the key alone.
                if (!Equality.areEqual(values[index], entry.getValue())) {
                    return false;
                }
                this.builder.k(index);
                return true;
            default:
                this.builder.c();
                int index2 = this.builder.g(obj);
                if (index2 < 0) {
                    return false;
                }
                this.builder.k(index2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                this.builder.c();
                return super.removeAll(collection);
            default:
                this.builder.c();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                this.builder.c();
                return super.retainAll(collection);
            default:
                this.builder.c();
                return super.retainAll(collection);
        }
    }
}
