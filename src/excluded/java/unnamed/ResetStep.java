/*
 * Slot-table operation that clears the writer and rewinds it. The cursor, group and data indices
 * go to zero, and the gap end becomes size minus gap start. A reset during an insert only logs a
 * warning and still runs.
 */
package unnamed;

public final class ResetStep extends SlotOperation {
    public static final ResetStep DEFAULT = new ResetStep(0, 0, 3);

    @Override
    public final void execute(CompositionHost composition, NodeApplier applier, SlotTableWriter slots, RememberTracker rememberManager, ItemProvider2 changes) {
        if (slots.insertCount != 0) {
            DebugLogger.warn("Cannot reset when inserting");
        }
        slots.clear();
        slots.cursor = 0;
        slots.gapEnd = slots.size() - slots.gapStart;
        slots.groupIndex = 0;
        slots.groupCount = 0;
        slots.dataIndex = 0;
    }

    public ResetStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
