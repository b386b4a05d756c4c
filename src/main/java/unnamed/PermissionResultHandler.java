package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the user's answer to a permission request (kind 20: the notification permission the
 * host asks for at start). The system keeps the answer; nothing else follows from it.
 */
public final class PermissionResultHandler implements Function1<Boolean, Unit> {
    public final int kind;

    public PermissionResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean granted) {
        return Unit.INSTANCE;
    }
}
