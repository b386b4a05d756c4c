/*
 * Map that keeps up to capacity entries in a sorted list searched by binary search and spills the
 * rest into a TreeMap. Every list key stays below every overflow key: inserts evict the list's
 * largest entry to overflow, and removals refill the list from the smallest overflow entry. Keys
 * must be Comparable and non-null. Every mutator checks the immutable flag first.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_FLAGS;
    public boolean immutable;
    public final int capacity;
    /**
     * Starts as a shared empty list and becomes an ArrayList sized to capacity on the first
     * insert.
     */
    public List entries;
    public Map overflow;
    /**
     * Descending view of overflow, refreshed whenever ensureOverflowMap installs a new TreeMap.
     */
    public Map descendingOverflow;
    public volatile EntrySetView entrySetView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SmallSortedMap(int i) {
        this.capacity = i;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when the key is absent. The last key is
     * tried first so appends skip the search. With keys 2, 5, 9, key 12 gives -4 at once, while
     * key 6 narrows to insertion point 2 and gives -3. An empty list gives -1.
     */
    public final int findIndex(Comparable comparable) {
        int size = this.entries.size() - 1;
        if (size >= 0) {
            int compareTo = comparable.compareTo(((SortedEntry) this.entries.get(size)).key);
            if (compareTo > 0) {
                return -(size + 2);
            }
            if (compareTo == 0) {
                return size;
            }
        }
        int i = 0;
        while (i <= size) {
            int i2 = (i + size) / 2;
            int compareTo2 = comparable.compareTo(((SortedEntry) this.entries.get(i2)).key);
            if (compareTo2 < 0) {
                size = i2 - 1;
            } else if (compareTo2 <= 0) {
                return i2;
            } else {
                i = i2 + 1;
            }
        }
        return -(i + 1);
    }

    public final void checkMutable() {
        if (!this.immutable) {
            return;
        }
        ImmutableGuard.fail();
    }

    public final Map.Entry getEntry(int i) {
        return (Map.Entry) this.entries.get(i);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        // Keys that are not Comparable fail the cast with ClassCastException.
        return findIndex(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final Iterable overflowEntries() {
        return this.overflow.isEmpty() ? LayoutHelpers.EMPTY_ITERABLE : this.overflow.entrySet();
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // Replaces the empty placeholder with a TreeMap; the cast below relies on overflow being
        // that TreeMap whenever it has entries.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Set entrySet() {
        if (this.entrySetView == null) {
            // Built lazily; two threads may each build a view, but the volatile field makes a
            // published one visible to the others.
            this.entrySetView = new EntrySetView(2, this);
        }
        return this.entrySetView;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SmallSortedMap)) {
                return super.equals(obj);
            }
            SmallSortedMap smallSortedMap = (SmallSortedMap) obj;
            int size = size();
            if (size != smallSortedMap.size()) {
                return false;
            }
            int size2 = this.entries.size();
            // When list sizes differ, entries cannot be paired by position, so the comparison
            // falls back to entry-set equality.
            if (size2 != smallSortedMap.entries.size()) {
                return entrySet().equals(smallSortedMap.entrySet());
            }
            for (int i = 0; i < size2; i++) {
                if (!getEntry(i).equals(smallSortedMap.getEntry(i))) {
                    return false;
                }
            }
            return size2 == size ? true : this.overflow.equals(smallSortedMap.overflow);
        }
        return true;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = findIndex(comparable);
        return index >= 0 ? ((SortedEntry) this.entries.get(index)).value : this.overflow.get(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int hashCode() {
        int size = this.entries.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((SortedEntry) this.entries.get(i2)).hashCode();
        }
        // Sums the list entries' hashes, then adds the overflow map's hash only when overflow has
        // entries.
        return this.overflow.size() > 0 ? i + this.overflow.hashCode() : i;
    }

    public final Object putInternal(Comparable comparable, Object obj) {
        checkMutable();
        int index = findIndex(comparable);
        // Replacing an existing key returns its previous value; a new key returns null.
        if (index >= 0) {
            return ((SortedEntry) this.entries.get(index)).setValue(obj);
        }
        checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.capacity);
        }
        // Decodes the insertion point. An insertion point at or past capacity means the list is
        // full and the key is larger than every list key, so the entry goes straight to overflow.
        int i = -(index + 1);
        int i2 = this.capacity;
        if (i >= i2) {
            return ensureOverflowMap().put(comparable, obj);
        }
        // A full list moves its largest entry to overflow before the insert: with capacity 2 and
        // keys 1, 5, putting 3 moves 5 to overflow and leaves 1, 3.
        if (this.entries.size() == i2) {
            SortedEntry evicted = (SortedEntry) this.entries.remove(i2 - 1);
            ensureOverflowMap().put(evicted.key, evicted.value);
        }
        this.entries.add(i, new SortedEntry(this, comparable, obj));
        return null;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        if (obj != null) {
            return putInternal((Comparable) obj, obj2);
        }
        // Null keys go to TypeChecks.reject; if that returns, put returns null.
        TypeChecks.reject();
        return null;
    }

    public final Object removeAt(int i) {
        checkMutable();
        Object obj = ((SortedEntry) this.entries.remove(i)).value;
        // Refills the freed slot with the smallest overflow entry, appended at the end, which
        // keeps the list sorted and below overflow.
        if (!this.overflow.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entries.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = findIndex(comparable);
        if (index >= 0) {
            return removeAt(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override // java.util.AbstractMap, java.util.Map
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }
}
