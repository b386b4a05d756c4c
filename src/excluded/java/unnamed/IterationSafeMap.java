/*
 * Insertion-ordered map stored as a doubly linked list of LinkedEntry nodes from start to end,
 * with lookups done as linear scans by key equality. Every iterator it hands out is registered
 * weakly in iterators. remove tells each live iterator about the node before unlinking it, so an
 * iteration in progress can step past the removal. equals, hashCode and toString all walk entries
 * through such iterators in insertion order.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class IterationSafeMap implements Iterable {
    /**
     * Both are null when the map is empty; otherwise start.previous and end.next are null.
     */
    public LinkedEntry start;
    public LinkedEntry end;
    // Live iterators, told about removals so they can keep iterating safely
    public final WeakHashMap iterators = new WeakHashMap();
    /**
     * Changed only by putIfAbsent and remove, and kept equal to the number of linked nodes.
     */
    public int size = 0;

    public LinkedEntry findEntry(Object k) {
        LinkedEntry currentNode = this.start;
        // Scans from the head and returns null when no key matches. A node holding a null key
        // makes this throw NullPointerException.
        while (currentNode != null && !currentNode.key.equals(k)) {
            currentNode = currentNode.next;
        }
        return currentNode;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IterationSafeMap)) {
            return false;
        }
        IterationSafeMap safeIterableMap = (IterationSafeMap) obj;
        // Different sizes fail fast. After that, entries are compared pairwise in order, so the
        // same pairs in a different insertion order are unequal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (((EntryIterator) it).hasNext() && ((EntryIterator) it2).hasNext()) {
            Map.Entry entry = (Map.Entry) ((EntryIterator) it).next();
            Object next = ((EntryIterator) it2).next();
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        // Both iterators must be exhausted together for the maps to count as equal.
        return !((EntryIterator) it).hasNext() && !((EntryIterator) it2).hasNext();
    }

    public Object putIfAbsent(Object key, Object v) {
        // An existing key keeps its value and v is dropped. A null return therefore means either a
        // new node was appended or the stored value was itself null.
        LinkedEntry node = findEntry(key);
        if (node != null) {
            return node.value;
        }
        LinkedEntry nodeToAdd = new LinkedEntry(key, v);
        this.size++;
        LinkedEntry last = this.end;
        if (last == null) {
            this.start = nodeToAdd;
            this.end = nodeToAdd;
        } else {
            last.next = nodeToAdd;
            nodeToAdd.previous = last;
            this.end = nodeToAdd;
        }
        return null;
    }

    public final int hashCode() {
        int iterator = 0;
        EntryIterator iterator2 = (EntryIterator) iterator();
        while (iterator2.hasNext()) {
            // The sum of entry hashes does not depend on order, so maps that equals tells apart by
            // order still share a hash.
            iterator += iterator2.next().hashCode();
        }
        return iterator;
    }

    public Object remove(Object k) {
        LinkedEntry e = findEntry(k);
        if (e == null) {
            return null;
        }
        this.size--;
        WeakHashMap weakHashMap = this.iterators;
        // Iterators are notified while e still holds its previous and next links, which they may
        // need to step past it.
        if (!weakHashMap.isEmpty()) {
            for (EventDispatcher supportSQLiteStatement : (Set<EventDispatcher>) weakHashMap.keySet()) {
                supportSQLiteStatement.onEntryRemoved(e);
            }
        }
        LinkedEntry n = e.previous;
        LinkedEntry np = e.next;
        // Removing the head moves start to the following node.
        if (n != null) {
            n.next = np;
        } else {
            this.start = np;
        }
        LinkedEntry nch = e.next;
        // Removing the tail moves end back to the preceding node.
        if (nch != null) {
            nch.previous = n;
        } else {
            this.end = n;
        }
        // Clearing the links detaches the removed node from the list.
        e.next = null;
        e.previous = null;
        return e.value;
    }

    public final Iterator iterator() {
        // Registering in the weak map lets the iterator drop out once callers stop referencing it;
        // the FALSE value is only a placeholder.
        EntryIterator iterator = new EntryIterator(this.start, this.end, 0);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator result = iterator();
        while (((EntryIterator) result).hasNext()) {
            sb.append(((Map.Entry) ((EntryIterator) result).next()).toString());
            if (((EntryIterator) result).hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
