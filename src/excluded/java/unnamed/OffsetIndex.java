/*
 * Maps each segment key to its position and starting offset in a running total of segment counts.
 * It also lets one segment's count change while the other offsets stay consistent. The constructor
 * walks the segment list once to build the map. adjustOffsets then edits those entries in place,
 * so the map's entries, not the segments list, hold the current counts.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.LazyKt;

public final class OffsetIndex {
   public int cursor;
   public final IntMap offsetMap;
   public final ArrayList segments;
   public final int startIndex;
   public final LazyValue lazyTotal;
   public final ArrayList offsets;

   /**
    * Offsets are prefix sums of the counts: counts 3, 2, 4 give offsets 0, 3, 5. A negative start
    * index is only logged. A repeated key keeps the later segment, while the earlier count still
    * adds to the offsets.
    */
   public OffsetIndex(ArrayList list, int n) {
      super();
      this.segments = list;
      this.startIndex = n;
      if (n < 0) {
         Logger2.error("Invalid start index");
      }

      this.offsets = new ArrayList<>();
      IntMap intDoubleMap = new IntMap();
      int size = this.segments.size();
      int index = 0;
      int offset = 0;

      while (index < size) {
         ChunkDescriptor chunkDescriptor = (ChunkDescriptor)this.segments.get(index);
         int key = chunkDescriptor.key;
         int count = chunkDescriptor.count;
         intDoubleMap.set(key, new OffsetEntry(index, offset, count));
         offset += count;
         index++;
      }

      this.offsetMap = intDoubleMap;
      this.lazyTotal = LazyKt.lazy(new LazyDelegate(this, 4));
   }

   /**
    * Returns false for an unknown key. Otherwise it stores the new count and moves every other
    * entry at or past this offset by the difference: with offsets 0, 3, 5, raising the middle
    * count from 2 to 5 moves 5 to 8. A shift that would go below zero leaves that entry unchanged.
    */
   public final boolean adjustOffsets(int n, int count) {
      IntObjectTable intDoubleMap = this.offsetMap;
      OffsetEntry offsetEntry = (OffsetEntry)intDoubleMap.get(n);
      if (offsetEntry != null) {
         int delta;
         scan: {
            int offset = offsetEntry.offset;
            delta = count - offsetEntry.count;
            offsetEntry.count = count;
            if (delta != 0) {
               // Shift every other entry at or after the changed one by the size difference.
               Object[] values = intDoubleMap.values;
               long[] metadata = intDoubleMap.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;

                  while (true) {
                     long word = metadata[group];
                     if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Groups before the last are scanned for all 8 slots and the last for 7,
                        // and scanning stops after that shorter group.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);

                        for (int slot = 0; slot < slotCount; slot++) {
                           // Only slots whose low control byte is under 128 hold an entry.
                           if ((255L & word) < 128L) {
                              OffsetEntry otherEntry = (OffsetEntry)values[(group << 3) + slot];
                              int otherOffset = otherEntry.offset;
                              if (otherOffset >= offset && otherEntry != offsetEntry) {
                                 int shifted = otherOffset + delta;
                                 if (shifted >= 0) {
                                    otherEntry.offset = shifted;
                                 }
                              }
                           }

                           word >>= 8;
                        }

                        if (slotCount != 8) {
                           break scan;
                        }
                     }

                     if (group == lastGroup) {
                        break scan;
                     }

                     group++;
                  }
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }
}
