package unnamed;

public abstract class ListenerBase {

    public Callback2 listener;

    public Callback2 getListener() { return this.listener; }

    /**
     * Does nothing without a listener; otherwise passes this object to it.
     */
    public final void dispatch() {
        Callback2 handler = getListener();
        if (handler != null) {
            handler.invoke(this);
        }
    }

    public void setListener(LambdaDispatcher l) { this.listener = l; }

    public abstract void handle(DrawScopeCanvas wrapper);

}
