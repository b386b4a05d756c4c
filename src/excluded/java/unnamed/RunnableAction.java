/*
 * Adapts a Runnable to an Action; perform runs it on the caller's thread.
 */
package unnamed;

public final class RunnableAction extends Action {
    public final Runnable action;

    public RunnableAction(Runnable runnable) {
        this.action = runnable;
    }

    @Override
    public final void perform() {
        this.action.run();
    }
}
