package unnamed;

public final class CallbackObserver extends BaseViewModel implements DrawHandler {
    public Callback2 onAction;

    @Override
    public final void onReset() {
    }

    @Override
    public final void onEvent(ContentDrawer sinkAction) {
        this.onAction.invoke(sinkAction);
        sinkAction.drawContent();
    }
}
