/*
 * Iterates a buffer that holds keys and values in alternating slots. The mode chosen at
 * construction decides whether each step returns a key-value entry, the key alone or the value
 * alone. Each step advances the index by two.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ArrayPairIterator extends TrieNodeBaseIterator {
    public final int mode;

    public ArrayPairIterator(int n) {
        this.mode = n;
    }

    // Walks an array of alternating keys and values, two slots per step
    @Override
    public final Object next() {

        switch (this.mode) {

            // Example: at index 4 this returns an entry built from slots 4 and 5, and the index
            // becomes 6.
            case 0: {
                int position = getIndex();
                // The index is advanced before the buffer is read, and there is no bounds check
                // here, so reading past the buffer's end throws ArrayIndexOutOfBoundsException.
                setIndex(position + 2);
                Object[] entries = getBuffer();
                return new MapEntry(entries[position], entries[position + 1]);
            }

            case 1: {
                int position = getIndex();
                setIndex(position + 2);
                return getBuffer()[position];
            }

            // Any mode other than 0 or 1 yields the value slot, one past the key.
            default: {
                int position = getIndex();
                setIndex(position + 2);
                return getBuffer()[position + 1];
            }
        }
    }
}
