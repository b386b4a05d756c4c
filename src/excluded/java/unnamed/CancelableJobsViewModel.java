/*
 * Keeps lists of CancelableJob objects in an int-keyed map and, when the ViewModel is cleared,
 * walks every occupied map slot to cancel each job's handle and mark its JobState as cancelled and
 * stopped.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class CancelableJobsViewModel extends ViewModel {
    public final IntMap jobsByKey;

    public CancelableJobsViewModel() {
        IntMap empty = DefaultInstances.DEFAULT;
        this.jobsByKey = new IntMap();
    }

    @Override
    public final void onCleared() {
        ScatterMap scatterMap = this.jobsByKey;
        int range = 0;

        int[] keys = scatterMap.keys;
        Object[] values = scatterMap.values;
        long[] metadata = scatterMap.metadata;
        // With fewer than two metadata words, length is negative and nothing is cancelled.
        int length = metadata.length - 2;
        if (length < 0) {
            return;
        }
        // Walk the map's control bytes and cancel the jobs of every occupied slot.
        while (true) {
            long word = metadata[range];
            if ((word & (~word << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                // For every group before the last, range - length is negative and slotCount is 8;
                // for the last group (range == length) it is 7.
                int slotCount = 8 - ((~(range - length)) >>> 31);
                for (int slot = 0; slot < slotCount; slot++) {
                    // A control byte below 128 marks an occupied slot; its entry index is group *
                    // 8 + slot, so group 2, slot 3 reads index 19.
                    if ((word & 255) < 128) {
                        int index = (range << 3) + slot;

                        int key = keys[index];
                        androidx.collection.c list = (ItemList) values[index];

                        Object[] items = list.a;
                        int size = list.b;
                        for (int k = 0; k < size; k++) {
                            CancelableJob job = (CancelableJob) items[k];
                            Cancelable handle = job.handle;
                            if (handle != null) {
                                handle.cancel();
                            }
                            // The handle is cleared even when it was already null, so afterwards
                            // no job holds a handle.
                            job.handle = null;
                            JobState jobState = (JobState) job.holder.value;
                            jobState.cancelled = true;
                            jobState.running = false;
                            jobState.reset();
                        }
                    }
                    // This shifts the next slot's control byte into the low eight bits.
                    word >>= 8;
                }
                // Only the last group has fewer than eight slots, so the walk stops after it.
                if (slotCount != 8) {
                    return;
                }
            }
            if (range == length) {
                return;
            } else {
                range++;
            }
        }
    }
}
