/*
 * Slot state lives in one byte per slot: a byte below 128 marks an occupied slot and holds seven
 * hash bits, 128 marks an empty slot, 254 marks a deleted slot, and 255 is the sentinel after the
 * last slot. get, containsKey, remove and put share one hashing and probing scheme. put also
 * decides whether to rebuild the table in place or to move everything to a larger one through
 * allocate. keys, values and controlBytes are indexed by the same slot number and are replaced
 * together, so they must stay in step.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import androidx.collection.internal.ContainerHelpersKt;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

/**
 * Open-addressing hash map from primitive long keys to objects. Each slot has one
 * control byte in {@link #controlBytes}; the bytes are probed eight at a time.
 */
public final class LongObjectMap {
   /**
    * Holds a byte for every slot, then the sentinel byte, then a last word that mirrors the first
    * slots, so that a read of eight bytes starting near the end still lands on valid bytes.
    */
   public long[] controlBytes;
   /**
    * remove leaves the key in place; only the control byte says whether a slot is live.
    */
   public long[] keys;
   public Object[] values;
   /**
    * Counts the empty slots that may still be filled before put must rebuild or grow the table.
    * remove never raises it, and reusing a deleted slot does not lower it.
    */
   public int growthLeft;
   /**
    * Holds the slot count set by allocate and is also ANDed with probe positions to wrap them;
    * with 15 slots, position 19 wraps to 3.
    */
   public int capacityMask;
   public int size;

   /**
    * Starts from the shared empty arrays, then sizes the table through
    * ScatterMapKt.unloadedCapacity and allocate. A negative capacity goes to ErrorReporter.report,
    * and the constructor never completes normally in that case.
    */
   public LongObjectMap(int initialCapacity) {
      this.controlBytes = ScatterMapKt.EmptyGroup;
      this.keys = ContainerHelpersKt.EMPTY_LONGS;
      this.values = ContainerHelpersKt.EMPTY_OBJECTS;
      if(initialCapacity < 0) {
         String message = "Capacity must be a positive value.";
         ErrorReporter.report(message);
         throw null;
      }

      this.allocate(ScatterMapKt.unloadedCapacity(initialCapacity));
   }

   /**
    * Walks the probe sequence group by group. It stops at a slot whose stored key equals the
    * argument, or at a group that contains an empty slot.
    */
   public final boolean containsKey(long key) {
      // Folds the key's two 32-bit halves together, multiplies by a fixed constant and XORs in a
      // 16-bit left shift. The low seven bits (hash2) go into control bytes, and the rest picks
      // the start slot.
      int hash = (int)(key ^ key >>> 32) * -862048943;
      int spread = hash ^ hash << 16;
      int hash2 = spread & 0x7f;
      int mask = this.capacityMask;
      // Example: with 15 slots and spread 0x2A3, hash2 is 0x23 and the first group starts at
      // (0x2A3 >>> 7) & 15 = 5.
      int probeOffset = spread >>> 7 & mask;
      int probeIndex = 0;

      while(true) {
         long[] metadata = this.controlBytes;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         // Joins two words to get the eight control bytes that start at probeOffset, even when it
         // is not word-aligned. The sign-derived mask zeroes the second word when shift is 0,
         // because Java shifts a long by 64 as if by 0. Example: probeOffset 5 gives shift 40,
         // with bytes 5–7 taken from word 0 and bytes 8–12 from word 1.
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         long matches = hash2 * 72340172838076673L ^ group;
         // Sets the top bit of each byte in the group that equals hash2; each flagged slot is then
         // confirmed by comparing its stored key.
         long bitmask = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int index;
            if(bitmask != 0L) {
               index = (Long.numberOfTrailingZeros(bitmask) >> 3) + probeOffset & mask;
               if(this.keys[index] != key) {
                  // Drops the lowest flag and tries the next candidate in the same group.
                  bitmask &= bitmask - 1L;
                  continue;
               }
            } else {
               // no empty slot in this group: keep probing
               if((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  // The step grows by 8 each round, so with 31 slots a start of 3 visits groups at
                  // 3, 11, 27 and then 19.
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               // The key is absent: put fills the first empty or deleted slot on the probe path,
               // and remove leaves a deleted marker, not an empty one, so no live key sits past an
               // empty slot.
               index = -1;
            }

            return index >= 0;
         }
      }
   }

   /**
    * Returns the first empty or deleted slot on the probe path that starts at hash1. If no such
    * slot exists, it loops without end.
    */
   public final int findEmptySlot(int hash1) {
      int mask = this.capacityMask;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while(true) {
         long[] metadata = this.controlBytes;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         // slots that are empty or deleted
         long available = group & ~group << 7 & 0x8080808080808080L;
         if(available != 0L) {
            // Example: with flags in bytes 2 and 6 and probeOffset 12, the result is slot 14.
            return probeOffset + (Long.numberOfTrailingZeros(available) >> 3) & mask;
         }

         probeIndex += 8;
         probeOffset = probeOffset + probeIndex & mask;
      }
   }

   /**
    * Uses the same probe as containsKey. A null result does not distinguish an absent key from a
    * stored null.
    */
   public final Object get(long key) {
      int hash = (int)(key >>> 32 ^ key) * -862048943;
      int spread = hash ^ hash << 16;
      int hash2 = spread & 0x7f;
      int mask = this.capacityMask;
      int probeOffset = spread >>> 7 & mask;
      int probeIndex = 0;

      while(true) {
         long[] metadata = this.controlBytes;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         long matches = hash2 * 72340172838076673L ^ group;
         long bitmask = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int index;
            if(bitmask != 0L) {
               index = (Long.numberOfTrailingZeros(bitmask) >> 3) + probeOffset & mask;
               if(this.keys[index] != key) {
                  bitmask &= bitmask - 1L;
                  continue;
               }
            } else {
               if((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               index = -1;
            }

            if(index >= 0) {
               return this.values[index];
            }

            return null;
         }
      }
   }

   /**
    * On a hit, returns the old value and marks the slot deleted rather than empty, so probes for
    * other keys still pass through it.
    */
   public final Object remove(long key) {
      int hash = (int)(key >>> 32 ^ key) * -862048943;
      int spread = hash ^ hash << 16;
      int hash2 = spread & 0x7f;
      int mask = this.capacityMask;
      int probeOffset = spread >>> 7 & mask;
      int probeIndex = 0;

      while(true) {
         long[] metadata = this.controlBytes;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = metadata[slot + 1] << 64 - shift & -(long)shift >> 63 | low;
         long matches = hash2 * 72340172838076673L ^ group;
         long bitmask = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int index;
            if(bitmask != 0L) {
               index = (Long.numberOfTrailingZeros(bitmask) >> 3) + probeOffset & mask;
               if(this.keys[index] != key) {
                  bitmask &= bitmask - 1L;
                  continue;
               }
            } else {
               if((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               index = -1;
            }

            if(index >= 0) {
               // growthLeft is not given back; the deleted slot stays used until put reuses it or
               // a rebuild clears it.
               this.size--;
               long[] control = this.controlBytes;
               int capacity = this.capacityMask;
               // With 15 slots, slot 2's mirror write below lands in word 2, which copies slots
               // 0–6 after the sentinel; for slot 10, both writes hit word 1.
               int wordIndex = index >> 3;
               int bitShift = (index & 7) << 3;
               // mark the slot as deleted, also in the cloned tail group
               control[(index - 7 & capacity) + (capacity & 7) >> 3] = control[wordIndex] = control[wordIndex] & ~(255L << bitShift) | 254L << bitShift;
               Object[] values = this.values;
               Object removed = values[index];
               values[index] = null;
               return removed;
            }

            return null;
         }
      }
   }

   /**
    * Takes the value first and the key second. An existing key only has its value overwritten. A
    * new key takes the first empty or deleted slot on its probe path, after the table is rebuilt
    * or grown if no growth is left.
    */
   public final void put(Object value, long key) {
      int hash = (int)(key ^ key >>> 32) * -862048943;
      int spread = hash ^ hash << 16;
      int hash1 = spread >>> 7;
      int hash2 = spread & 0x7f;
      int mask = this.capacityMask;
      int probeOffset = hash1 & mask;
      int probeIndex = 0;

      while(true) {
         long[] metadata = this.controlBytes;
         int slot = probeOffset >> 3;
         int shift = (probeOffset & 7) << 3;
         long low = metadata[slot] >>> shift;
         long group = -(long)shift >> 63 & metadata[slot + 1] << 64 - shift | low;
         long h2 = hash2;
         long matches = group ^ h2 * 72340172838076673L;
         long bitmask = ~matches & matches - 72340172838076673L & 0x8080808080808080L;

         while(true) {
            int index;
            if(bitmask != 0L) {
               index = probeOffset + (Long.numberOfTrailingZeros(bitmask) >> 3) & mask;
               if(this.keys[index] != key) {
                  bitmask &= bitmask - 1L;
                  continue;
               }
            } else {
               if((~group << 6 & group & 0x8080808080808080L) == 0L) {
                  probeIndex += 8;
                  probeOffset = probeOffset + probeIndex & mask;
                  break;
               }

               index = this.findEmptySlot(hash1);
               // Room is needed only when growthLeft is 0 and the chosen slot is not a deleted
               // one, because reusing a deleted slot consumes no growth.
               if(this.growthLeft == 0 && (this.controlBytes[index >> 3] >> ((index & 7) << 3) & 0xffL) != 254L) {
                  int capacity = this.capacityMask;
                  // The comparison is unsigned, since both sides are XORed with the sign bit.
                  // Example: 15 slots with 11 entries gives 352 ≤ 375, so the table is rebuilt in
                  // place; with 12 entries, 384 > 375, so the table grows.
                  if(capacity > 8
                        && Long.compare(this.size * 32L ^ 0x8000000000000000L, capacity * 25L ^ 0x8000000000000000L) <= 0) {
                     // many deleted slots: rehash in place instead of growing
                     long[] control = this.controlBytes;
                     int cap = this.capacityMask;
                     long[] keys = this.keys;
                     Object[] values = this.values;
                     // Words that cover the slots; 15 slots give (15 + 7) >> 3 = 2.
                     int groupCount = cap + 7 >> 3;
                     // Turns each occupied byte into the deleted marker and every other byte into
                     // empty. From here on, a deleted byte means a live entry that has not been
                     // placed yet.
                     for(int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                        long word = control[groupIndex] & 0x8080808080808080L;
                        control[groupIndex] = 0xfefefefefefefefeL & ~word + (word >>> 7);
                     }

                     // The pass above also overwrote the sentinel. This restores 255 at the top
                     // byte of the second-to-last word (byte 15 for 15 slots) and copies word 0
                     // into the mirror word.
                     int lastIndex = ArraysKt.getLastIndex(control);
                     int beforeLast = lastIndex - 1;
                     control[beforeLast] = control[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                     control[lastIndex] = control[0];
                     int i = 0;
                     // Visits each slot; after a swap the same slot is visited again, so the entry
                     // swapped into it gets placed too.
                     while(i != cap) {
                        int wordIndex = i >> 3;
                        long word = control[wordIndex];
                        int bitShift = (i & 7) << 3;
                        long state = word >> bitShift & 0xffL;
                        // Only deleted-marked slots still hold entries waiting to be placed.
                        if(state == 128L || state != 254L) {
                           i++;
                           continue;
                        }

                        long movedKey = keys[i];
                        int movedHash = (int)(movedKey ^ movedKey >>> 32) * -862048943;
                        int movedSpread = movedHash ^ movedHash << 16;
                        int movedHash1 = movedSpread >>> 7;
                        int target = this.findEmptySlot(movedHash1);
                        int probeStart = movedHash1 & cap;
                        // If the free slot is in the same eight-slot group as the current slot,
                        // counted from the entry's probe start, the entry stays and only its byte
                        // is set back to hash2. Example: probe start 5, current slot 9 and free
                        // slot 7 both fall in group 0.
                        if((target - probeStart & cap) / 8 == (i - probeStart & cap) / 8) {
                           control[wordIndex] = (long)(movedSpread & 0x7f) << bitShift | control[wordIndex] & ~(255L << bitShift);
                           // Refreshes the mirror word after each change, with its top byte set to
                           // empty, because findEmptySlot may read past the last slot.
                           control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                           i++;
                           continue;
                        }

                        int targetWord = target >> 3;
                        long targetValue = control[targetWord];
                        int targetShift = (target & 7) << 3;
                        // An empty target takes the entry, and the old slot becomes empty.
                        if((targetValue >> targetShift & 0xffL) == 128L) {
                           control[targetWord] = ~(255L << targetShift) & targetValue | (long)(movedSpread & 0x7f) << targetShift;
                           control[wordIndex] = control[wordIndex] & ~(255L << bitShift) | 128L << bitShift;
                           keys[target] = keys[i];
                           keys[i] = 0L;
                           values[target] = values[i];
                           values[i] = null;
                        } else {
                           // A deleted target still holds an unplaced entry, so the two are
                           // swapped and i steps back to place the entry that is now at i.
                           control[targetWord] = ~(255L << targetShift) & targetValue | (long)(movedSpread & 0x7f) << targetShift;
                           long swappedKey = keys[target];
                           keys[target] = keys[i];
                           keys[i] = swappedKey;
                           Object swappedValue = values[target];
                           values[target] = values[i];
                           values[i] = swappedValue;
                           i--;
                        }

                        control[control.length - 1] = control[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        i++;
                     }

                     // No deleted slots remain after the rebuild, so growth depends on size alone.
                     this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
                  } else {
                     // allocate replaces the arrays and already subtracts size from growthLeft, so
                     // the copy loop below leaves size and growthLeft alone.
                     int newCapacity = ScatterMapKt.nextCapacity(this.capacityMask);
                     long[] oldControl = this.controlBytes;
                     long[] oldKeys = this.keys;
                     Object[] oldValues = this.values;
                     int oldCapacity = this.capacityMask;
                     this.allocate(newCapacity);
                     long[] newControl = this.controlBytes;
                     long[] newKeys = this.keys;
                     Object[] newValues = this.values;
                     int newMask = this.capacityMask;
                     for(int j = 0; j < oldCapacity; j++) {
                        // Only occupied slots, whose byte is below 128, are copied; deleted slots
                        // are dropped.
                        if((oldControl[j >> 3] >> ((j & 7) << 3) & 0xffL) < 128L) {
                           long oldKey = oldKeys[j];
                           int oldHash = (int)(oldKey ^ oldKey >>> 32) * -862048943;
                           int oldSpread = oldHash ^ oldHash << 16;
                           // Old keys are all distinct, so no key comparison is needed; each goes
                           // to the first free slot on its path.
                           int target = this.findEmptySlot(oldSpread >>> 7);
                           int targetWord = target >> 3;
                           int targetShift = (target & 7) << 3;
                           newControl[(target - 7 & newMask) + (newMask & 7) >> 3] = newControl[targetWord] = newControl[targetWord] & ~(255L << targetShift)
                                 | (long)(oldSpread & 0x7f) << targetShift;
                           newKeys[target] = oldKey;
                           newValues[target] = oldValues[j];
                        }
                     }
                  }

                  // The table changed, so the insertion slot is found again.
                  index = this.findEmptySlot(hash1);
               }

               this.size++;
               int growth = this.growthLeft;
               long[] control = this.controlBytes;
               int wordIndex = index >> 3;
               long word = control[wordIndex];
               int bitShift = (index & 7) << 3;
               // Taking an empty slot uses one unit of growth; reusing a deleted slot uses none.
               this.growthLeft = growth - ((word >> bitShift & 0xffL) == 128L ? 1 : 0);
               int cap = this.capacityMask;
               control[(index - 7 & cap) + (cap & 7) >> 3] = control[wordIndex] = word & ~(255L << bitShift) | h2 << bitShift;
            }

            // Reached both for a new key and for an existing one, whose control byte is left as it
            // was.
            this.keys[index] = key;
            this.values[index] = value;
            return;
         }
      }
   }

   /**
    * Marks every slot empty and restores the sentinel, keeping the current capacity and arrays.
    * Keys are left in place, since no live byte refers to them.
    */
   public final void clear() {
      this.size = 0;
      long[] metadata = this.controlBytes;
      if(metadata != ScatterMapKt.EmptyGroup) {
         Arrays.fill(metadata, -9187201950435737472L);
         metadata = this.controlBytes;
         int capacity = this.capacityMask;
         int wordIndex = capacity >> 3;
         long current = metadata[wordIndex];
         long sentinel = 255L << ((capacity & 7) << 3);
         metadata[wordIndex] = current & ~sentinel | sentinel;
      }

      Object[] values = this.values;
      // Nulls value slots 0 to capacity − 1.
      ArraysKt.fill(values, null, 0, this.capacityMask);
      this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
   }

   /**
    * Creates fresh control, key and value arrays and drops the old contents, which is why put
    * saves the old arrays before calling it.
    */
   public final void allocate(int capacity) {
      int newCapacity;
      // A positive request becomes at least 7 slots after ScatterMapKt.normalizeCapacity; zero or
      // less selects the shared empty group.
      if(capacity > 0) {
         newCapacity = Math.max(7, ScatterMapKt.normalizeCapacity(capacity));
      } else {
         newCapacity = 0;
      }

      this.capacityMask = newCapacity;
      long[] metadata;
      if(newCapacity == 0) {
         metadata = ScatterMapKt.EmptyGroup;
      } else {
         // Words for every slot, the sentinel and one mirror word: 7 slots give 2 words, and 15
         // slots give 3.
         int length = (newCapacity + 15 & ~7) >> 3;
         metadata = new long[length];
         Arrays.fill(metadata, 0, length, -9187201950435737472L);
      }

      this.controlBytes = metadata;
      // write the sentinel byte after the last slot
      int wordIndex = newCapacity >> 3;
      long current = metadata[wordIndex];
      long sentinel = 255L << ((newCapacity & 7) << 3);
      metadata[wordIndex] = current & ~sentinel | sentinel;
      // Uses the current size, so entries that put is about to copy over are already counted.
      this.growthLeft = ScatterMapKt.loadedCapacity(this.capacityMask) - this.size;
      this.keys = new long[newCapacity];
      this.values = new Object[newCapacity];
   }

   /**
    * Sums, over occupied slots, the value's hash (0 for null) XOR the key's folded halves, so slot
    * order and capacity do not affect the result. Example: key 3 with a value hashing to 5 adds 6.
    */
   @Override
   public final int hashCode() {
      long[] keys = this.keys;
      Object[] values = this.values;
      long[] metadata = this.controlBytes;
      // Last control word with real slots, since the final word is only the mirror; an array of
      // fewer than two words has no slots.
      int lastGroup = metadata.length - 2;
      if(lastGroup >= 0) {
         int group = 0;
         int hash = 0;

         while(true) {
            long word = metadata[group];
            // Skips words whose eight bytes are all empty or deleted. The sentinel counts as
            // neither, so the last real word is always read.
            if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               // Eight slots per word, except the last real word, whose eighth byte is the
               // sentinel; with 15 slots, word 1 yields slots 8–14.
               int slots = 8 - (~(group - lastGroup) >>> 31);
               for(int j = 0; j < slots; j++) {
                  if((0xffL & word) < 128L) {
                     int index = (group << 3) + j;
                     long key = keys[index];
                     Object value = values[index];
                     hash += (value != null ? value.hashCode() : 0) ^ (int)(key ^ key >>> 32);
                  }

                  word >>= 8;
               }

               if(slots != 8) {
                  return hash;
               }
            }

            if(group == lastGroup) {
               return hash;
            }

            group++;
         }
      }

      return 0;
   }

   /**
    * True for a LongObjectMap of the same size in which every entry here is found with an equal
    * value, whatever its capacity or layout.
    */
   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }

      if(!(other instanceof LongObjectMap)) {
         return false;
      }

      LongObjectMap map = (LongObjectMap)other;
      if(map.size != this.size) {
         return false;
      }

      long[] keys = this.keys;
      Object[] values = this.values;
      long[] metadata = this.controlBytes;
      int lastGroup = metadata.length - 2;
      if(lastGroup >= 0) {
         int group = 0;

         while(true) {
            long word = metadata[group];
            if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slots = 8 - (~(group - lastGroup) >>> 31);
               for(int j = 0; j < slots; j++) {
                  if((0xffL & word) < 128L) {
                     int index = (group << 3) + j;
                     long key = keys[index];
                     Object value = values[index];
                     // A stored null must match a key that is present with a null value, which get
                     // alone cannot tell apart from an absent key.
                     if(value == null) {
                        if(map.get(key) != null || !map.containsKey(key)) {
                           return false;
                        }
                     } else if(!value.equals(map.get(key))) {
                        return false;
                     }
                  }

                  word >>= 8;
               }

               if(slots != 8) {
                  return true;
               }
            }

            if(group == lastGroup) {
               return true;
            }

            group++;
         }
      }

      return true;
   }

   /**
    * Lists entries in slot order, not key order, for example {1=a, 2=b}.
    */
   @Override
   public final String toString() {
      if(this.size == 0) {
         return "{}";
      }

      StringBuilder builder = new StringBuilder("{");
      long[] keys = this.keys;
      Object[] values = this.values;
      long[] metadata = this.controlBytes;
      int lastGroup = metadata.length - 2;
      if(lastGroup >= 0) {
         int group = 0;
         int written = 0;

         while(true) {
            long word = metadata[group];
            if((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
               int slots = 8 - (~(group - lastGroup) >>> 31);
               for(int j = 0; j < slots; j++) {
                  if((0xffL & word) < 128L) {
                     int index = (group << 3) + j;
                     long key = keys[index];
                     Object value = values[index];
                     builder.append(key);
                     builder.append("=");
                     // A map holding itself as a value prints (this) instead of recursing.
                     if(value == this) {
                        value = "(this)";
                     }

                     builder.append(value);
                     written++;
                     // No separator follows the entry that brings the count to size.
                     if(written < this.size) {
                        builder.append(", ");
                     }
                  }

                  word >>= 8;
               }

               if(slots != 8) {
                  break;
               }
            }

            if(group == lastGroup) {
               break;
            }

            group++;
         }
      }

      return builder.append('}').toString();
   }
}
