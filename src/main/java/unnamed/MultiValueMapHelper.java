/*
 * Treats a MutableScatterMap as a multimap whose entries hold either one value or a
 * MutableObjectList of values. removeLast pops from the entry stored under the null key,
 * collapsing a list back to a bare value or dropping the key as it shrinks. values flattens every
 * entry into one list. The wrapper class itself only delegates equality, hashing and printing to
 * the wrapped map.
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import androidx.collection.ObjectListKt;
import androidx.collection.internal.RuntimeHelpersKt;

public final class MultiValueMapHelper {
    public final MutableScatterMap map;

    public MultiValueMapHelper(MutableScatterMap map) {
        this.map = map;
    }

    /**
     * Returns null when the null key has no value; a non-list value is removed and returned whole.
     * Example: a list [a, b] loses b and is left with one element, so the key is reset to a and b
     * is returned. An empty list throws NoSuchElementException.
     */
    public static final Object removeLast(MutableScatterMap map) {
        Object v = map.get(null);
        if (v == null) {
            return null;
        }
        if (v instanceof MutableObjectList) {
            MutableObjectList list = (MutableObjectList) v;
            if (!list.isEmpty()) {
                int index = list._size - 1;
                Object last = list.get(index);
                list.removeAt(index);
                // getClass() throws if the removed element is null.
                last.getClass();
                if (list.isEmpty()) {
                    map.remove(null);
                }
                if (list._size == 1) {
                    map.set(null, list.first());
                }
                return last;
            }
            RuntimeHelpersKt.throwNoSuchElementException("List is empty.");
            return null;
        }
        map.remove(null);
        return v;
    }

    public static final MutableObjectList values(MutableScatterMap map) {
        if (map.isEmpty()) {
            MutableObjectList empty = (MutableObjectList) ObjectListKt.emptyObjectList();
            empty.getClass();
            return empty;
        }
        MutableObjectList list = new MutableObjectList();
        Object[] objectArray = map.values;
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int n = 0;
            // Walks the control bytes eight slots at a time and visits only occupied slots.
            while (true) {
                long slots = metadata[n];
                // Skips groups whose eight control bytes are all empty or deleted, so only groups
                // with at least one full slot are scanned.
                if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                    // count is 8 for every group before lastGroup and 7 for lastGroup itself,
                    // since ~(n − lastGroup) >>> 31 is 1 only when n equals lastGroup; a short
                    // count ends the walk.
                    int count = 8 - (~(n - lastGroup) >>> 31);
                    for (int i = 0; i < count; i++) {
                        // A low control byte below 128 marks a full slot; its value sits at index
                        // n × 8 + i.
                        if ((0xffL & slots) < 128L) {
                            Object v = objectArray[(n << 3) + i];
                            // List entries contribute all their elements; single entries
                            // contribute one element, which must not be null.
                            if (v instanceof MutableObjectList) {
                                list.addAll((MutableObjectList) v);
                            } else {
                                v.getClass();
                                list.add(v);
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return list;
                    }
                }
                if (n == lastGroup) {
                    return list;
                }
                n++;
            }
        }
        return list;
    }

    @Override
    public final boolean equals(Object object) {
        // Two helpers are equal when their wrapped maps are equal, which matches hashCode
        // delegating to the same map.
        if (object instanceof MultiValueMapHelper) {
            MutableScatterMap scopeSet2 = ((MultiValueMapHelper) object).map;
            if (this.map.equals(scopeSet2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
