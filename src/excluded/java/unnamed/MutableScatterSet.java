/*
 * Keeps a set of objects, null included, in an open-addressing hash table: one control byte per
 * slot, packed eight to a long, sits beside a parallel element array. A byte below 0x80 marks a
 * full slot and holds seven hash bits, 0x80 marks empty, 0xFE deleted and 0xFF the sentinel at
 * index capacity. Lookups read eight control bytes at once from a probe start and step by growing
 * multiples of eight. findInsertIndex does lookup, resizing and slot claiming, and its callers
 * store the element afterwards. Removals only mark slots deleted and leave growthLeft unchanged.
 */
package unnamed;

import java.util.Arrays;

public final class MutableScatterSet extends androidx.collection.e {
    /**
     * How many more empty slots may be claimed before findInsertIndex must rehash or grow; it is
     * recomputed as loadedCapacity minus the size count whenever storage is rebuilt or cleared,
     * and lowered only when an empty (not deleted) slot is claimed.
     */
    public int growthLeft;

    public MutableScatterSet(int i) {
        super();
        this.a = ScatterSizes.EMPTY_METADATA;
        this.b = EmptyArrays.EMPTY_ELEMENTS;
        // Zero is accepted; ScatterSizes.unloadedCapacity turns the request into a slot count
        // before allocation.
        if (i >= 0) {
            this.allocateStorage(ScatterSizes.unloadedCapacity(i));
            return;
        }
        // A negative capacity goes to ErrorReporter.fail and no storage is allocated.
        ErrorReporter.fail("Capacity must be a positive value.");
        throw null;
    }

    /**
     * Returns true only for a new element: findInsertIndex raises the size count only when it
     * claims a fresh slot, so an unchanged count means an equal element was found and its slot is
     * simply overwritten.
     */
    public final boolean addElement(Object obj) {
        int size = this.d_2;
        int insertIndex = this.findInsertIndex(obj);
        this.b[insertIndex] = obj;
        return this.d_2 != size;
    }

    public final void clearAll() {
        this.d_2 = 0;
        long[] metadata = this.a;
        if (metadata != ScatterSizes.EMPTY_METADATA) {
            // -9187201950435737472L has the same bits as the 0x8080808080808080L mask used
            // elsewhere, so every control byte, clone bytes included, becomes empty.
            ArrayOps.fill(metadata, -9187201950435737472L);
            long[] current = this.a;
            int capacity = this.c;
            int metadataIndex = capacity >> 3;
            // The fill also overwrote the sentinel, so byte (capacity & 7) of word capacity >> 3
            // is set back to 0xFF; for capacity 15 that is the top byte of word 1.
            long sentinelMask = 0xFFL << ((capacity & 7) << 3);
            current[metadataIndex] = current[metadataIndex] & ~sentinelMask | sentinelMask;
        }

        ArrayOps.fillRange(0, this.c, null, this.b);
        // Capacity is kept, so growthLeft returns to the full loaded capacity.
        this.growthLeft = ScatterSizes.loadedCapacity(this.c) - this.d_2;
    }

    /**
     * Returns the first empty or deleted slot on hash1's probe sequence without looking at
     * elements; the loop only ends once such a slot is found.
     */
    public final int findEmptySlotUnsafe(int hash1) {
        int capacity = this.c;
        // capacity is used as a mask, so the start and every later step wrap inside the slot
        // range.
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int metadataIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long low = metadata[metadataIndex] >>> bitOffset;
            // Builds the eight bytes starting at probeOffset from two adjacent words: for
            // probeOffset 5, bitOffset is 40, low holds bytes 5 to 7 and the next word shifted
            // left 24 supplies bytes 8 to 12. When bitOffset is 0, a shift by 64 is a no-op in
            // Java, so the mask -bitOffset >> 63 is zero and drops the second word.
            long group = metadata[metadataIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            // Control bytes that are empty or deleted
            long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
            if (emptyOrDeleted != 0L) {
                // Each flag sits in bit 7 of its byte, so trailing zeros divided by 8 give the
                // byte position; adding probeOffset and masking wraps past the end.
                return probeOffset + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & capacity;
            }

            // Steps grow by 8 each round: from offset 3 in a capacity-31 table the group starts
            // are 3, 11, 27, then 51 & 31 = 19.
            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /**
     * On a new slot this writes the control byte and raises the size count but leaves the element
     * array untouched, so every caller must store the element at the returned index.
     */
    public final int findInsertIndex(Object element) {
        // The hash code, 0 for null, is scrambled by a fixed multiplier and its low half folded
        // into the high half; the top 25 bits become hash1, the probe start, and the low 7 bits
        // become hash2, the tag kept in a full slot's control byte.
        int hashCode = (element != null ? element.hashCode() : 0) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7F;
        int capacity = this.c;
        int probeOffset = hash1 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int metadataIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long low = metadata[metadataIndex] >>> bitOffset;
            long group = metadata[metadataIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            long hashBits = hash2;
            // Multiplying hash2 by 0x0101010101010101 repeats it in every byte, so the XOR turns
            // each control byte equal to hash2 into zero.
            long matches = group ^ hashBits * 72340172838076673L;
            // Flags zero bytes of matches with bit 7; a flag is only a candidate, confirmed by
            // comparing the stored element, and bits & (bits - 1) drops the lowest flag after each
            // try.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int candidate = probeOffset + (Long.numberOfTrailingZeros(bits) >> 3) & capacity;
                if (OffsetMappingUtils.equalsNullable(this.b[candidate], element)) {
                    return candidate;
                }
            }

            // An empty slot in this group means the element is absent
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int slot = this.findEmptySlotUnsafe(hash1);
                // Reusing a deleted slot (0xFE) costs no growth, so only an empty slot taken with
                // growthLeft at zero forces a rehash or resize.
                if (this.growthLeft == 0 && (this.a[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) != 254L) {
                    int currentCapacity = this.c;
                    // XOR with the sign bit makes Long.compare unsigned. With capacity 127, 127 *
                    // 25 = 3175, so 99 elements (3168) rehash in place while 100 (3200) grow the
                    // table.
                    if (currentCapacity > 8 && Long.compare(this.d_2 * 32L ^ 0x8000000000000000L, currentCapacity * 25L ^ 0x8000000000000000L) <= 0) {
                        // Enough deleted slots: rehash in place instead of growing
                        long[] groups = this.a;
                        int groupCapacity = this.c;
                        Object[] elements = this.b;
                        int groupCount = groupCapacity + 7 >> 3;
                        // Full bytes become 0xFE, meaning still to place, and empty, deleted and
                        // sentinel bytes become 0x80; adding full >>> 7 to ~full turns each 0x7F
                        // byte into 0x80 without carries.
                        for (int i = 0; i < groupCount; i++) {
                            long full = groups[i] & 0x8080808080808080L;
                            groups[i] = 0xFEFEFEFEFEFEFEFEL & ~full + (full >>> 7);
                        }

                        int lastIndex = ArrayOps.lastIndex(groups);
                        int beforeLast = lastIndex - 1;
                        // Restores the sentinel in byte 7 of the second-to-last word, which is
                        // slot capacity, then copies word 0 into the trailing clone word.
                        groups[beforeLast] = groups[beforeLast] & 0xFFFFFFFFFFFFFFL | 0xFF00000000000000L;
                        groups[lastIndex] = groups[0];
                        int index = 0;
                        while (index != groupCapacity) {
                            int wordIndex = index >> 3;
                            long word = groups[wordIndex];
                            int shift = (index & 7) << 3;
                            long control = word >> shift & 0xFFL;
                            // Only bytes still 0xFE hold elements awaiting placement.
                            if (control == 128L || control != 254L) {
                                index++;
                                continue;
                            }

                            Object moved = elements[index];
                            int movedHashCode = (moved != null ? moved.hashCode() : 0) * -862048943;
                            int movedHash = movedHashCode ^ movedHashCode << 16;
                            int movedHash1 = movedHash >>> 7;
                            int target = this.findEmptySlotUnsafe(movedHash1);
                            int start = movedHash1 & groupCapacity;
                            // If the new slot falls in the same eight-slot probe group, counted
                            // from the element's probe start, as its current slot, the element
                            // stays and only its tag is written back.
                            if ((target - start & groupCapacity) / 8 == (index - start & groupCapacity) / 8) {
                                groups[wordIndex] = (long) (movedHash & 0x7F) << shift | ~(255L << shift) & groups[wordIndex];
                                // Keeps the clone word in step with word 0, its top byte forced to
                                // 0x80.
                                groups[groups.length - 1] = groups[0] & 0xFFFFFFFFFFFFFFL | 0x8000000000000000L;
                                index++;
                                continue;
                            }

                            int targetWordIndex = target >> 3;
                            long targetWord = groups[targetWordIndex];
                            int targetShift = (target & 7) << 3;
                            // Target empty: move the element there and mark its old slot empty.
                            if ((targetWord >> targetShift & 0xFFL) == 128L) {
                                groups[targetWordIndex] = ~(255L << targetShift) & targetWord | (long) (movedHash & 0x7F) << targetShift;
                                groups[wordIndex] = groups[wordIndex] & ~(255L << shift) | 128L << shift;
                                elements[target] = elements[index];
                                elements[index] = null;
                            } else {
                                // Target still 0xFE holds another unplaced element: swap them, and
                                // index-- with the index++ below reprocesses the element now at
                                // index.
                                groups[targetWordIndex] = (long) (movedHash & 0x7F) << targetShift | ~(255L << targetShift) & targetWord;
                                Object swapped = elements[target];
                                elements[target] = elements[index];
                                elements[index] = swapped;
                                index--;
                            }

                            groups[groups.length - 1] = groups[0] & 0xFFFFFFFFFFFFFFL | 0x8000000000000000L;
                            index++;
                        }

                        // Deleted slots became empty, so growthLeft is recomputed from the size
                        // count alone.
                        this.growthLeft = ScatterSizes.loadedCapacity(this.c) - this.d_2;
                    } else {
                        // allocateStorage replaces the arrays, then every full slot (control byte
                        // below 0x80) of the old table is placed by probing for a free slot, with
                        // no equality checks.
                        int newCapacity = ScatterSizes.nextCapacity(this.c);
                        long[] oldMetadata = this.a;
                        Object[] oldElements = this.b;
                        int oldCapacity = this.c;
                        this.allocateStorage(newCapacity);
                        long[] currentMetadata = this.a;
                        Object[] currentElements = this.b;
                        int currentCapacityMask = this.c;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldMetadata[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 128L) {
                                Object obj = oldElements[i];
                                int objHashCode = (obj != null ? obj.hashCode() : 0) * -862048943;
                                int objHash = objHashCode ^ objHashCode << 16;
                                int target = this.findEmptySlotUnsafe(objHash >>> 7);
                                int wordIndex = target >> 3;
                                int shift = (target & 7) << 3;
                                currentMetadata[(target - 7 & currentCapacityMask) + (currentCapacityMask & 7) >> 3] = currentMetadata[wordIndex] = currentMetadata[wordIndex] & ~(255L << shift)
                                        | (long) (objHash & 0x7F) << shift;
                                currentElements[target] = obj;
                            }
                        }
                    }

                    // The arrays were rebuilt, so the slot found earlier is stale and is searched
                    // again.
                    slot = this.findEmptySlotUnsafe(hash1);
                }

                this.d_2++;
                int previousGrowthLeft = this.growthLeft;
                long[] updatedMetadata = this.a;
                int slotWordIndex = slot >> 3;
                long slotWord = updatedMetadata[slotWordIndex];
                int slotShift = (slot & 7) << 3;
                // Growth is spent only when an empty slot (0x80) is taken.
                this.growthLeft = previousGrowthLeft - ((slotWord >> slotShift & 0xFFL) == 128L ? 1 : 0);
                // For slot 2 with capacity 15 the clone index is ((2 - 7) & 15) + 7 = 18, in word
                // 2; for slot 10 it is 3 + 7 = 10, the slot's own word, so the second write
                // changes nothing.
                int updatedCapacity = this.c;
                // Also written to the cloned trailing group
                updatedMetadata[(slot - 7 & updatedCapacity) + (updatedCapacity & 7) >> 3] = updatedMetadata[slotWordIndex] = slotWord & ~(255L << slotShift) | hashBits << slotShift;
                return slot;
            }

            probeIndex += 8;
            probeOffset = probeOffset + probeIndex & capacity;
        }
    }

    /**
     * Sets up at least 7 slots for a positive request, or none for zero, all empty with a new
     * element array; growthLeft subtracts the current size count, which a resize keeps, so
     * elements reinserted afterwards are already counted.
     */
    public final void allocateStorage(int newCapacity) {
        int capacity;
        if (newCapacity > 0) {
            capacity = Math.max(7, ScatterSizes.normalizeCapacity(newCapacity));
        } else {
            capacity = 0;
        }

        this.c = capacity;
        long[] metadata;
        if (capacity == 0) {
            metadata = ScatterSizes.EMPTY_METADATA;
        } else {
            // Rounds capacity + 15 down to a multiple of 8 bytes: capacity 7 gives 2 words and
            // capacity 15 gives 3, room for all slots, the sentinel and a trailing clone group, so
            // reading word metadataIndex + 1 stays in range.
            int metadataSize = (capacity + 15 & -8) >> 3;
            metadata = new long[metadataSize];
            Arrays.fill(metadata, 0, metadataSize, -9187201950435737472L);
        }

        this.a = metadata;
        int metadataIndex = capacity >> 3;
        int bitOffset = (capacity & 7) << 3;
        // Places the 0xFF sentinel at index capacity, just past the last slot.
        metadata[metadataIndex] |= 255L << bitOffset;
        this.growthLeft = ScatterSizes.loadedCapacity(this.c) - this.d_2;
        this.b = capacity == 0 ? EmptyArrays.EMPTY_ELEMENTS : new Object[capacity];
    }

    /**
     * Probes for an equal element and removes it through removeAt; a group holding an empty byte
     * ends the search with nothing changed.
     */
    public final void removeElement(Object element) {
        int probeIndex = 0;
        int hashCode = (element != null ? element.hashCode() : 0) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int hash2 = hash & 0x7F;
        int capacity = this.c;
        int hash1 = hash >>> 7;
        while (true) {
            int probeOffset = hash1 & capacity;
            long[] metadata = this.a;
            int metadataIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long low = metadata[metadataIndex] >>> bitOffset;
            long group = metadata[metadataIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacity;
                    if (!OffsetMappingUtils.equalsNullable(this.b[index], element)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // No empty byte here means an equal element may lie further along, so probing
                    // moves to the next group.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        // hash1 now holds the next start, masked to capacity at the top of the
                        // outer loop.
                        hash1 = probeOffset + probeIndex;
                        break;
                    }
                    index = -1;
                }

                if (index >= 0) {
                    this.removeAt(index);
                }
                return;
            }
        }
    }

    /**
     * Walks another set's control words and inserts the element of every full slot, skipping words
     * whose bytes are all empty or deleted.
     */
    public final void addAllFrom(androidx.collection.e elementSet) {
        Object[] elements = elementSet.b;
        long[] metadata = elementSet.a;
        // The last word is the clone group and is not read; a metadata array of fewer than two
        // words adds nothing.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = metadata[groupIndex];
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for each word before lastGroup and 7 for lastGroup, whose byte 7 is
                    // the sentinel: with capacity 15, lastGroup is 1 and slot 15 is skipped.
                    int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A low byte below 0x80 is a full slot; shifting right by 8 brings the
                        // next slot's byte down.
                        if ((0xFFL & group) < 128L) {
                            this.insertUnchecked(elements[(groupIndex << 3) + slot]);
                        }
                        group >>= 8;
                    }

                    // Only lastGroup has a count below 8, so the walk ends there.
                    if (slotCount != 8) {
                        return;
                    }
                }

                if (groupIndex == lastGroup) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    public final void insertUnchecked(Object element) {
        int insertIndex = this.findInsertIndex(element);
        this.b[insertIndex] = element;
    }

    /**
     * Same probe as removeElement, returning true only when an equal element was found and
     * removed.
     */
    public final boolean removeIfPresent(Object element) {
        boolean removed = false;
        int hashCode = (element != null ? element.hashCode() : 0) * -862048943;
        int hash = hashCode ^ hashCode << 16;
        int hash2 = hash & 0x7F;
        int capacity = this.c;
        int probeOffset = hash >>> 7 & capacity;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.a;
            int metadataIndex = probeOffset >> 3;
            int bitOffset = (probeOffset & 7) << 3;
            long low = metadata[metadataIndex] >>> bitOffset;
            long group = metadata[metadataIndex + 1] << 64 - bitOffset & -(long) bitOffset >> 63 | low;
            long matches = hash2 * 72340172838076673L ^ group;
            long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + probeOffset & capacity;
                    if (!OffsetMappingUtils.equalsNullable(this.b[index], element)) {
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeIndex += 8;
                        probeOffset = probeOffset + probeIndex & capacity;
                        break;
                    }
                    index = -1;
                }

                if (index >= 0) {
                    removed = true;
                }

                if (removed) {
                    this.removeAt(index);
                }

                return removed;
            }
        }
    }

    /**
     * Marks the slot deleted (0xFE) rather than empty, so lookups keep probing past it to elements
     * placed further along; growthLeft is not raised, so the slot stays counted until storage is
     * rebuilt.
     */
    public final void removeAt(int index) {
        --this.d_2;
        long[] metadata = this.a;
        int capacity = this.c;
        int metadataIndex = index >> 3;
        int bitOffset = (index & 7) << 3;
        metadata[metadataIndex] = metadata[metadataIndex] & ~(255L << bitOffset) | (0xFEL << bitOffset);
        metadata[(index - 7 & capacity) + (capacity & 7) >> 3] = metadata[metadataIndex];
        this.b[index] = null;
    }

    public MutableScatterSet() {
        this(6);
    }
}
