/*
 * Gathers per-index filter results for one key: two bit sets of match outcomes, the latest
 * timestamp in seconds for each index, and a list of timestamps in seconds for each index. The
 * two-argument constructor starts empty and marks the state fresh. The other constructor restores
 * from a snapshot and earlier maps, seeding each index's list with the one stored value. record
 * folds each evaluation into these structures; de-duplication of list entries depends on two
 * checks made on every call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzfi;
import com.google.android.gms.internal.measurement.zzob;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class UserFilterState {
    public final FilterProcessor processor;
    public final String key;
    /**
     * True only for state built by the two-argument constructor.
     */
    public final boolean fresh;
    public final BitSet primaryBits;
    public final BitSet secondaryBits;
    public final CompactMap latestTimestamps;
    public final CompactMap timestampLists;
    public zzfi.zzl snapshot;

    public UserFilterState(FilterProcessor processor, String key) {
        this.processor = processor;
        this.key = key;
        this.fresh = true;
        this.primaryBits = new BitSet();
        this.secondaryBits = new BitSet();
        this.latestTimestamps = new CompactMap(0);
        this.timestampLists = new CompactMap(0);
    }

    public UserFilterState(FilterProcessor processor, String key, zzfi.zzl snapshot, BitSet primaryBits, BitSet secondaryBits, CompactMap latestTimestamps, CompactMap initialTimestamps) {
        this.processor = processor;
        this.key = key;
        this.primaryBits = primaryBits;
        this.secondaryBits = secondaryBits;
        this.latestTimestamps = latestTimestamps;
        this.timestampLists = new CompactMap(0);
        // Each restored index gets a one-element list holding its stored timestamp.
        for (Integer index : (Iterable<Integer>) (CompactKeySet) initialTimestamps.keySet()) {
            ArrayList list = new ArrayList<>();
            list.add((Long) initialTimestamps.get(index));
            this.timestampLists.put(index, list);
        }
        this.fresh = false;
        this.snapshot = snapshot;
    }

    public final void record(FilterEvaluation evaluation) {
        ServiceContext context = (ServiceContext) this.processor.service;
        int index = evaluation.getIndex();
        Boolean secondaryMatch = evaluation.secondaryMatch;
        // A null result leaves the bit as it was; a non-null result sets or clears it.
        if (secondaryMatch != null) {
            this.secondaryBits.set(index, secondaryMatch.booleanValue());
        }
        Boolean primaryMatch = evaluation.primaryMatch;
        if (primaryMatch != null) {
            this.primaryBits.set(index, primaryMatch.booleanValue());
        }
        if (evaluation.timestampMillis != null) {
            CompactMapBase latest = this.latestTimestamps;
            Long previous = (Long) latest.get(Integer.valueOf(index));
            // Milliseconds become whole seconds by integer division, e.g. 1500 ms gives 1; the
            // stored value only ever moves forward.
            long seconds = evaluation.timestampMillis.longValue() / 1000;
            if (previous == null || seconds > previous.longValue()) {
                latest.put(Integer.valueOf(index), Long.valueOf(seconds));
            }
        }
        if (evaluation.eventTimestampMillis != null) {
            CompactMapBase lists = this.timestampLists;
            List<Long> list = (List) lists.get(Integer.valueOf(index));
            // Creates the index's list on first use.
            if (list == null) {
                list = new ArrayList<>();
                lists.put(Integer.valueOf(index), list);
            }
            // A reset evaluation empties the list before the new timestamp is added.
            if (evaluation.isReset()) {
                list.clear();
            }
            boolean dedupeSupported = zzob.zza();
            String key = this.key;
            if (dedupeSupported && context.config.isEnabled(key, FeatureFlags.dedupeTimestamps) && evaluation.isResetForDedupe()) {
                list.clear();
            }
            // When both checks pass, a second already in the list is not added again: 3200 ms and
            // 3900 ms both become 3, so only one entry is kept. Otherwise every timestamp is
            // appended.
            if (zzob.zza() && context.config.isEnabled(key, FeatureFlags.dedupeTimestamps)) {
                long seconds = evaluation.eventTimestampMillis.longValue() / 1000;
                if (!list.contains(Long.valueOf(seconds))) {
                    list.add(Long.valueOf(seconds));
                    return;
                }
            } else {
                list.add(Long.valueOf(evaluation.eventTimestampMillis.longValue() / 1000));
            }
        }
    }
}
