/*
 * Stores ints in a growable array, where size counts the used slots at the front and slots past
 * size hold stale values. add grows capacity through ensureCapacity, and removeAt shifts later
 * elements left. get, set and removeAt call ErrorReporter for an index outside 0 to size - 1, and
 * last throws on an empty list. equals, hashCode and toString look only at the first size
 * elements, never at capacity.
 */
package unnamed;

import java.util.Arrays;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class IntList {
    public int[] elements;
    public int size;

    public IntList() {
        this(16);
    }

    public IntList(int initialCapacity) {
        // Capacity 0 uses EmptyIntArrays.emptyInts instead of allocating a new array.
        this.elements = initialCapacity == 0 ? EmptyIntArrays.emptyInts : new int[initialCapacity];
    }

    public final void ensureCapacity(int capacity) {
        if (this.elements.length < capacity) {
            int newElements[] = this.elements;
            // Grows to at least one and a half times the old length: length 16 needing 17 becomes
            // max(17, 24) = 24, and length 0 needing 1 becomes 1.
            this.elements = Arrays.copyOf(newElements, Math.max(capacity, newElements.length * 3 / 2));
        }
    }

    public final void add(int element) {
        // Growing first makes the write at index size always in bounds.
        this.ensureCapacity(this.size + 1);
        int[] values = this.elements;
        values[this.size] = element;
        ++this.size;
    }

    public final void set(int index, int element) {
        if (index >= 0 && index < this.size) {
            int[] values = this.elements;
            int old = values[index];
            values[index] = element;
            return;
        }
        // Reached only for an out-of-range index; nothing is written.
        ErrorReporter.report("Index must be between 0 and size");
    }

    public final int get(int index) {
        if (index >= 0 && index < this.size) {
            return this.elements[index];
        }
        // If report returns, the caller gets 0 rather than an element.
        ErrorReporter.report("Index must be between 0 and size");
        return 0;
    }

    // Returns the last element without removing it
    public final int last() {
        int count = this.size;
        if (count == 0) {
            String msg = ("IntList is empty.");
            androidx.collection.internal.RuntimeHelpersKt.throwNoSuchElementException(msg);
            return 0;
        }

        int[] values = this.elements;
        int index = count - 1;

        int result = values[index];
        return result;
    }

    public final void removeAt(int index) {
        if (index >= 0 && index < this.size) {
            int[] values = this.elements;
            int removed = values[index];
            if (index != this.size - 1) {
                int[] current = this.elements;
                // Moves elements index + 1 to size - 1 down one slot: removing index 1 from [4, 5,
                // 6] gives [4, 6], with a stale 6 left in slot 2. Removing the last element skips
                // the copy, because lowering size hides it.
                kotlin.collections.ArraysKt.copyInto(current, current, index, index + 1, this.size);
            }

            --this.size;
            return;
        }

        ErrorReporter.report("Index must be between 0 and size");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IntList)) {
            return false;
        } else if (((IntList) other).size != this.size) {
            return false;
        } else {
            int[] values = this.elements;
            int[] otherValues = ((IntList) other).elements;
            // Compares slots 0 to size - 1 in order; for two empty lists the range is empty and
            // the lists are equal.
            IntRange range = RangesKt.until(0, this.size);
            int first = range.getFirst();
            int last = range.getLast();
            if (first <= last) {
                while (values[first] == otherValues[first]) {
                    if (first == last) {
                        return true;
                    }

                    ++first;
                }

                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = 0;
        int[] values = this.elements;

        for (int i = 0; i < this.size; ++i) {
            int element = values[i];
            // Adds each element times 31, so order does not change the result: [1, 2] and [2, 1]
            // both give 93.
            result += element * 31;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        int[] values = this.elements;
        int size = this.size;
        int index = 0;
        while (true) {
            if (index >= size) {
                builder.append((CharSequence) "]");
                break;
            }

            int value = values[index];
            // The limit is -1, so the list is never cut short
            if (index != -1) {
                if (index != 0) {
                    builder.append((CharSequence) ", ");
                }

                // Elements are joined with ", ", so [3, 7] prints as [3, 7] and an empty list
                // prints as [].
                builder.append(value);
                ++index;
            } else {
                builder.append((CharSequence) "...");
                break;
            }
        }
        return builder.toString();
    }
}
