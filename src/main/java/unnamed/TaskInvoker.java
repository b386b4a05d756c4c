package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of the shop (21: its billing support) and the special offer (24: its purchase
 * guard); id selects which. Both hold nothing: their view models only ever test the value for null.
 */
public final class TaskInvoker implements Function0 {
    public final Object owner;
    public final int id;

    public TaskInvoker(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
