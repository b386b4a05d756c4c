/*
 * Presents an OrderedHashSet as a java.util.Set. Reads go through table and writes through
 * mutableTable; the constructor points both at the same instance, so changes show at once. addAll
 * and removeAll inline the set's internals. addAll writes each element into the slot from
 * findInsertIndex and appends it to the insertion-order chain kept in nodes, with head and tail as
 * the ends. removeAll repeats the set's open-addressing lookup over the metadata control bytes and
 * deletes hits with removeElementAt. Both report a change by comparing size before and after, so a
 * call that adds only existing elements, or removes only absent ones, returns false.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ObjectSetView implements ExtendedCallback, Set, MutableCollectionMarker {

  public final OrderedHashSet table;
  public final OrderedHashSet mutableTable;

  /**
   * getClass() rejects a null table with NullPointerException.
   */
  public ObjectSetView(OrderedHashSet table) {
    table.getClass();
    this.table = table;
    mutableTable = table;
  }

  @Override
  public final boolean add(Object element) {
    return mutableTable.add(element);
  }

  @Override
  public final boolean addAll(Collection elements) {
    elements.getClass();
    Iterable iterable = (Iterable) elements;
    OrderedHashSet table = mutableTable;
    table.getClass();
    int oldSize = table.size;

    for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
      Object value = iterator.next();
      int entryIndex = table.findInsertIndex(value);
      table.elements[entryIndex] = value;
      // Each nodes word packs the previous index in bits 0-30 and the next index in bits 31-61.
      // Integer.MAX_VALUE (all 31 bits set) means no neighbour, so the new entry gets previous =
      // old tail and next = none.
      long[] links = table.nodes;
      int lastIndex = table.tail;
      // Link the new entry after the current tail of the insertion order
      links[entryIndex] = lastIndex & 0x7fffffffL | 0x3fffffff80000000L;
      // When a tail exists, its next field is overwritten with entryIndex. The mask keeps its top
      // two bits and its previous field unchanged.
      if (lastIndex != Integer.MAX_VALUE) {
        links[lastIndex] = links[lastIndex] & 0xc00000007fffffffL | (entryIndex & 0x7fffffffL) << 31;
      }
      table.tail = entryIndex;
      // The first element placed into an empty order is both head and tail.
      if (table.head == Integer.MAX_VALUE) {
        table.head = entryIndex;
      }
    }
    return oldSize != table.size;
  }

  @Override
  public final void clear() {
    mutableTable.clear();
  }

  @Override
  public final boolean contains(Object element) {
    return table.contains(element);
  }

  @Override
  public final boolean containsAll(Collection elements) {
    elements.getClass();
    for (Iterator iterator = elements.iterator(); iterator.hasNext(); ) {
      Object element = iterator.next();
      if (!table.contains(element)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || ObjectSetView.class != other.getClass()) {
      return false;
    }
    ObjectSetView otherSet = (ObjectSetView) other;
    // Only another ObjectSetView can be equal; it must wrap an equal table, so a plain Set with
    // the same elements compares unequal.
    return OffsetMappingUtils.equalsNullable(table, otherSet.table);
  }

  @Override
  public final int hashCode() {
    return table.hashCode();
  }

  @Override
  public final boolean isEmpty() {
    return table.size == 0;
  }

  @Override
  public final Iterator iterator() {
    return new androidx.collection.b(this);
  }

  @Override
  public final boolean remove(Object element) {
    return mutableTable.remove(element);
  }

  @Override
  public final boolean removeAll(Collection elements) {
    elements.getClass();
    Iterable iterable = (Iterable) elements;
    OrderedHashSet mutableSet = mutableTable;
    mutableSet.getClass();
    int oldSize = mutableSet.size;

    for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
      Object element = iterator.next();
      int probeOffset = 0;
      // Mixes the hash by multiplying, then XORing with itself shifted left 16 (null hashes as 0).
      // The low 7 bits become the control byte to match. The rest, shifted right 7 and masked by
      // capacity, gives the first slot, so capacity acts as a power-of-two-minus-one mask.
      int hash = (element != null ? element.hashCode() : 0) * -862048943;
      int hashValue = hash ^ hash << 16;
      int controlByte = hashValue & 0x7f;
      int mask = mutableSet.capacity;
      int slotIndex = hashValue >>> 7 & mask;

      // Probe the metadata groups until the element is found or an empty slot ends the chain
      while (true) {
        long[] metadata = mutableSet.metadata;
        int wordIndex = slotIndex >> 3;
        int byteOffset = (slotIndex & 7) << 3;
        long shiftedControl = metadata[wordIndex] >>> byteOffset;
        // Builds an 8-byte control group starting at slotIndex from two adjacent words. When
        // byteOffset is 0, the term -(long) byteOffset >> 63 is 0 and discards the second word.
        // This is needed because a Java shift by 64 would not shift at all.
        long combinedControl = metadata[wordIndex + 1] << 64 - byteOffset & -(long) byteOffset >> 63 | shiftedControl;
        // Multiplying by 0x0101010101010101 copies the control byte into all eight lanes. After
        // the XOR, a matching lane becomes zero, and the next line sets bit 7 of each such lane.
        long matchPattern = controlByte * 72340172838076673L ^ combinedControl;
        long tempPattern = ~matchPattern & matchPattern - 72340172838076673L & 0x8080808080808080L;
        int matchIndex = -1;
        while (tempPattern != 0L) {
          // Trailing zeros divided by 8 is the lane number; adding slotIndex and masking wraps it
          // to a table slot. Each candidate is confirmed with equalsNullable.
          int candidate = (Long.numberOfTrailingZeros(tempPattern) >> 3) + slotIndex & mask;
          if (OffsetMappingUtils.equalsNullable(mutableSet.elements[candidate], element)) {
            matchIndex = candidate;
            break;
          }
          // Clears the lowest set bit to move to the next candidate lane.
          tempPattern &= tempPattern - 1L;
        }
        // A lane with bit 7 set and bit 1 clear ends the chain, and the element is absent. If no
        // lane matches that test, probing continues with growing strides: 8, then 16, then 24
        // slots further, wrapped by the mask.
        if (matchIndex < 0 && (combinedControl & ~combinedControl << 6 & 0x8080808080808080L) == 0L) {
          probeOffset += 8;
          slotIndex = slotIndex + probeOffset & mask;
          continue;
        }
        if (matchIndex >= 0) {
          mutableSet.removeElementAt(matchIndex);
        }
        break;
      }
    }
    // Unchanged size means no element of the argument was present.
    return oldSize != mutableSet.size;
  }

  @Override
  public final boolean retainAll(Collection elements) {
    elements.getClass();
    return mutableTable.retainAll(elements);
  }

  @Override
  public final int size() {
    return table.size;
  }

  @Override
  public final Object[] toArray(Object[] array) {
    array.getClass();
    return Closeables.toArrayInto(this, array);
  }

  @Override
  public final String toString() {
    return table.toString();
  }

  @Override
  public final Object[] toArray() {
    return Closeables.toObjectArray(this);
  }
}
