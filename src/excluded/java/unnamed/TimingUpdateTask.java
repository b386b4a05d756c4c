/*
 * Deferred action that writes a resolved start and end offset into a TimingNode's timing state and
 * clears its pending flag. It then passes that same state to whatever callback the provider holds
 * when the task runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TimingUpdateTask implements Function0 {
    public final CallbackProvider callbackProvider;
    public final long endOffset;
    public final long startOffset;
    public final TimingNode timing;

    public TimingUpdateTask(TimingNode timingNode, long startOffset, long endOffset, CallbackProvider callbackProvider) {
        this.timing = timingNode;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object invoke() {
        TimingNode timingNode = this.timing;
        // The state is updated before the callback runs, so the callback sees pending false and
        // the new offsets.
        timingNode.timingState().pending = false;
        timingNode.timingState().startOffset = this.startOffset;
        timingNode.timingState().endOffset = this.endOffset;
        // Read at invoke time, not at construction, so a callback set or cleared after scheduling
        // is respected; null means nothing is notified.
        Function1 callback = this.callbackProvider.callbackHolder.get();
        if (callback != null) {
            callback.invoke(timingNode.timingState());
        }
        return Unit.INSTANCE;
    }
}
