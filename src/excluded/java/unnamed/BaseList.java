/*
 * Base for lists whose mutating methods first check a public mutable flag, and whose equals and
 * hashCode follow the List contract. Subclasses supply get and size, as AbstractList requires.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class BaseList extends AbstractList<Object> implements IndexedListView {
    /**
     * While false, each mutator overridden here fails through Preconditions.failUnsupported before
     * the list changes.
     */
    public boolean mutable = true;

    @Override
    public boolean add(Object obj) {
        ensureMutable();

        return super.add(obj);
    }

    @Override
    public boolean addAll(Collection<? extends Object> collection) {
        ensureMutable();

        return super.addAll(collection);
    }

    @Override
    public void clear() {
        ensureMutable();

        super.clear();
    }

    /**
     * Called first by every overridden mutator, so the flag is checked before AbstractList's own
     * logic runs.
     */
    public final void ensureMutable() {
        if (!mutable) {
            Preconditions.failUnsupported();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof List)) {
            return false;
        }

        // Lists without RandomAccess use AbstractList's iterator comparison, so the indexed loop
        // below only runs on lists that advertise fast get.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }

        List<Object> list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            // Calls equals on this list's element, so elements are expected to be non-null.
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Uses the List.hashCode recurrence, so equal lists hash alike; for example, element
            // hashes 2 and 3 give (1*31+2)*31+3 = 1026.
            hash = (hash * 31) + get(i).hashCode();
        }
        return hash;
    }

    @Override
    public final boolean remove(Object obj) {
        ensureMutable();

        return super.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        ensureMutable();

        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        ensureMutable();

        return super.retainAll(collection);
    }

    @Override
    public boolean addAll(int i, Collection<? extends Object> collection) {
        ensureMutable();

        return super.addAll(i, collection);
    }
}
