/*
 * A change operation with no arguments. It has the slot writer visit the group at its current
 * position, using a callback that holds the remember tracker and the writer.
 */
package unnamed;

public final class NodeInsertOp extends ChangeOperation {
    public static final NodeInsertOp INSTANCE = new NodeInsertOp(0, 0, 3);

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, OperationContext context) {
        writer.visitGroup(writer.currentGroup, new SlotCallback(18, tracker, writer));
    }

    public NodeInsertOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
