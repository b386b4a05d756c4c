package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver extends BaseViewModel implements DrawHandler {
    public Function1 onAction;

    @Override
    public final void onReset() {
    }

    @Override
    public final void onEvent(ContentDrawer sinkAction) {
        this.onAction.invoke(sinkAction);
        sinkAction.drawContent();
    }
}
