/*
 * Growable list of primitive longs. Elements occupy the first size slots of values and the rest is
 * spare capacity. add appends after growing the array when it is full. equals, hashCode and
 * toString look only at the used slots, so capacity never affects them.
 */
package unnamed;

import androidx.collection.internal.ContainerHelpersKt;

import java.util.Arrays;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class LongArrayList {
    public long[] values;
    public int size;

    public LongArrayList(int initialCapacity) {
        // A capacity of 0 shares the library's empty array, so the first add allocates.
        this.values = initialCapacity == 0 ? ContainerHelpersKt.EMPTY_LONGS : new long[initialCapacity];
    }

    public final void add(long element) {
        int oldSize = this.size;
        int newSize = oldSize + 1;
        long[] storage = this.values;
        int capacity = storage.length;
        if (capacity < newSize) {
            // Grows by half again, or to the exact need if that is larger. A full array of 16
            // becomes 24, and 0 becomes 1, then 2.
            int newCapacity = Math.max(newSize, (capacity * 3) / 2);
            this.values = Arrays.copyOf(storage, newCapacity);
        }
        long[] resultStorage = this.values;
        resultStorage[oldSize] = element;
        this.size = oldSize + 1;
    }

    public final boolean equals(Object other) {
        if (other instanceof LongArrayList) {
            LongArrayList o = (LongArrayList) other;
            int otherSize = o.size;
            int thisSize = this.size;
            if (otherSize == thisSize) {
                long[] storage1 = this.values;
                long[] storage2 = o.values;
                // A size of 0 gives the range 0 to -1, so x > end and two empty lists are equal.
                IntRange range = RangesKt.until(0, thisSize);
                int x = range.getFirst();
                int end = range.getLast();
                if (x > end) {
                    return true;
                }
                // Stops at the first mismatch, which means false, or on reaching the last index
                // with everything matched, which means true.
                for (; storage1[x] == storage2[x]; x++) {
                    if (x == end) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        long[] storage = this.values;
        int size = this.size;
        int result = 0;
        for (int i = 0; i < size; i++) {
            // Folds each long to an int as Long.hashCode does. For example, [5] hashes to 5*31 =
            // 155.
            int elementHash = (int) (storage[i] ^ (storage[i] >>> 32));
            // Summing makes the hash ignore order, so [1, 2] and [2, 1] share a hash while still
            // being unequal.
            result += elementHash * 31;
        }
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        long[] storage = this.values;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            // The element limit is -1 (none), so the list is never truncated
            if (i == -1) {
                sb.append((CharSequence) "...");
                return sb.toString();
            }
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            sb.append(storage[i]);
        }
        sb.append((CharSequence) "]");
        String str = sb.toString();
        return str;
    }

    public LongArrayList() {
        // The default capacity of 16 avoids regrowth for the first sixteen adds.
        this(16);
    }
}
