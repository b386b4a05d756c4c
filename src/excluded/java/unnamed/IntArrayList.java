/*
 * Growable list of primitive ints that keeps values unboxed in a backing array and boxes them only
 * at the Object-based List methods. The first size slots of elements hold the values and the rest
 * is spare capacity. Every mutator calls ensureMutable first, so the shared EMPTY instance, which
 * is frozen when the class loads, rejects changes. Index checks go through checkIndex, and index
 * errors are raised through the helper throwers rather than by the array itself.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class IntArrayList extends ProtoListBase implements PrimitiveIntList, RandomAccess, NonBoxingCollection {
    /**
     * Shared empty instance with a zero-length array; the static block marks it immutable so
     * callers can't grow it.
     */
    public static final IntArrayList EMPTY = new IntArrayList(new int[0], 0);
    /**
     * Only indices below size are meaningful; slots from size to length are spare capacity and are
     * ignored by equals, hashCode and indexOf.
     */
    public int[] elements;
    public int size;

    static {
        EMPTY.mutable = false;
    }

    /**
     * Stores the given array itself, so the caller must pass a size no larger than
     * elements.length.
     */
    public IntArrayList(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final CopyableList withCapacity(int capacity) {
        // The new array keeps the current values and adds zero-filled spare slots; a capacity
        // smaller than size would drop values, so it is rejected.
        if (capacity >= this.size) {
            return new IntArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        ArgumentErrors.throwIllegalArgument();
        return null;
    }

    @Override
    public final void add(int index, Object obj) {
        // The cast runs before ensureMutable, so a non-Integer argument fails with
        // ClassCastException even on a frozen list.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                int[] array = this.elements;
                // With spare room, the tail from index onward shifts right by one in place to open
                // the slot.
                if (currentSize < array.length) {
                    System.arraycopy(array, index, array, index + 1, currentSize - index);
                } else {
                    // When full, a larger array is sized by HashHelper.scaleAdd from the current
                    // size, and the prefix and suffix are copied around a gap at index in one
                    // pass.
                    int[] grown = new int[HashHelper.scaleAdd(currentSize, 3, 2, 1)];
                    System.arraycopy(array, 0, grown, 0, index);
                    System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
                    this.elements = grown;
                }
                this.elements[index] = intValue;
                this.size++;
                this.modCount++;
                return;
            }
        }
        // Reached when index is negative or greater than size; index equal to size is an append
        // and is allowed.
        ExceptionThrower.throwIndexOutOfBounds(this.size, HashHelper.builderOf(index, "Index:", ", Size:"));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = EncodingConstants.CHARSET;
        collection.getClass();
        // Other collections go through the superclass path; only another IntArrayList gets the
        // bulk array copy.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList other = (IntArrayList) collection;
        int otherSize = other.size;
        // An empty argument changes nothing, so modCount stays the same and false is returned.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards against int overflow of the new size, for example size 2,147,483,000 plus 1,000
        // would wrap negative.
        if (Integer.MAX_VALUE - currentSize >= otherSize) {
            int newSize = currentSize + otherSize;
            int[] array = this.elements;
            // Grows to exactly the needed length with no extra slack.
            if (newSize > array.length) {
                this.elements = Arrays.copyOf(array, newSize);
            }
            System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
            this.size = newSize;
            this.modCount++;
            return true;
        }
        throw new OutOfMemoryError();
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Non-IntArrayList arguments fall back to the superclass comparison.
        if (!(obj instanceof IntArrayList)) {
            return super.equals(obj);
        }
        IntArrayList other = (IntArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        int[] otherElements = other.elements;
        // Compares element by element over the used range only.
        for (int i = 0; i < this.size; i++) {
            if (this.elements[i] != otherElements[i]) {
                return false;
            }
        }
        return true;
    }

    public final void addInt(int value) {
        ensureMutable();
        int currentSize = this.size;
        int[] array = this.elements;
        // Grows only when every slot is used, so most appends just write into spare capacity.
        if (currentSize == array.length) {
            int[] grown = new int[HashHelper.scaleAdd(currentSize, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        int[] target = this.elements;
        int position = this.size;
        this.size = position + 1;
        target[position] = value;
    }

    @Override
    public final Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula; as Integer.hashCode is the int value, this matches a
        // boxed list holding the same numbers.
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            result = (result * 31) + this.elements[i];
        }
        return result;
    }

    @Override
    public final boolean add(Object obj) {
        addInt(((Integer) obj).intValue());
        return true;
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            ExceptionThrower.throwIndexOutOfBounds(this.size, HashHelper.builderOf(index, "Index:", ", Size:"));
        }
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Integer arguments are never found.
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Integer) obj).intValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            if (this.elements[i] == intValue) {
                return i;
            }
        }
        return -1;
    }

    public final int getInt(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        int[] array = this.elements;
        int removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Integer.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the bounds is checked here; out-of-range bounds fail inside
        // System.arraycopy. Example: size 5, range [1,3) copies slots 3–4 onto 1–2 and leaves size
        // 3.
        if (toIndex >= fromIndex) {
            int[] array = this.elements;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            this.modCount++;
            return;
        }
        ErrorReporter.throwIndexOutOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object obj) {
        // Replacing a value leaves the size unchanged, so modCount is not bumped.
        int intValue = ((Integer) obj).intValue();
        ensureMutable();
        checkIndex(index);
        int[] array = this.elements;
        int previous = array[index];
        array[index] = intValue;
        return Integer.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
