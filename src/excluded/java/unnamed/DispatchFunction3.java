/*
 * Function1 whose invoke performs one action on its target, chosen by kind. Kind 0 places one
 * LayoutPiece at the origin and kind 1 places every piece of a list there. Kind 2 cancels a job,
 * kind 3 resumes a continuation with Unit, and kind 4 stores a boolean into a FlagHolder. Kind 5
 * cancels a pending pointer continuation with the received throwable. Any other kind applies a
 * matrix to an attached TextMapper. Each path returns Unit. The target field is not final, so it
 * can be assigned after construction.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchFunction3 implements Function1 {
    public Object target;
    public final int kind;

    public DispatchFunction3(Object target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    public DispatchFunction3() {
        // Kind 4 with a null target: the argument is still unboxed, but nothing is stored until a
        // FlagHolder is assigned to target.
        this(null, 4);
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PlacementContext scope = (PlacementContext) obj;
                LayoutPiece piece = (LayoutPiece) target;
                PlacementContext.placeAt(scope, piece, 0, 0);
                return Unit.INSTANCE;
            case 1:
                PlacementContext listScope = (PlacementContext) obj;
                ArrayList arrayList = (ArrayList) target;
                // On an empty list last is -1 and the loop is skipped. For three items, index runs
                // 0, 1, 2 and stops once it equals last.
                int last = arrayList.size() - 1;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        PlacementContext.placeAt(listScope, (LayoutPiece) arrayList.get(index), 0, 0);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Throwable th = (Throwable) obj;
                ((CancellableJob) target).cancel();
                return Unit.INSTANCE;
            case 3:
                Throwable th2 = (Throwable) obj;
                ((ContinuationHandle) target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                Boolean bool = (Boolean) obj;
                boolean enabled = bool.booleanValue();
                FlagHolder holder = (FlagHolder) target;
                // A null holder, as left by the no-argument constructor, makes this kind a no-op.
                if (holder != null) {
                    holder.value = enabled;
                }
                return Unit.INSTANCE;
            case 5:
                Throwable th3 = (Throwable) obj;
                androidx.compose.ui.input.pointer.c cVar = (androidx.compose.ui.input.pointer.c) target;
                ContinuationHandle continuation = cVar.c;
                // A pending continuation is cancelled with the received throwable, and the slot is
                // then cleared so the holder keeps no reference to it.
                if (continuation != null) {
                    continuation.cancel(th3);
                }
                cVar.c = null;
                return Unit.INSTANCE;
            default:
                float[] fArr = ((MatrixHolder) obj).values;
                TextMapper textMapper = (TextMapper) target;
                // The transform goes through the mapper's owner only while the mapper is attached;
                // otherwise the matrix is ignored.
                if (textMapper.isAttached()) {
                    NodeOwners.requireOwner(textMapper).applyTransform(textMapper, fArr);
                }
                return Unit.INSTANCE;
        }
    }
}
