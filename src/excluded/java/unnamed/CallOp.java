/*
 * A change operation that passes a stored value and a stored two-argument function to the node
 * applier. It reads both from the operation's object arguments.
 */
package unnamed;
import androidx.compose.runtime.SlotWriter;

public final class CallOp extends ChangeOperation {
    /**
     * Declares two object arguments, which execute reads at indexes 0 and 1.
     */
    public static final CallOp INSTANCE = new CallOp(0, 2, 1);

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, OperationContext context) {
        Object value = args.getObject(0);
        applier.apply((TwoArgFunction) args.getObject(1), value);
    }

    public CallOp(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
