package unnamed;

public abstract class Command {
    /**
     * Starts null; nothing here assigns it.
     */
    public DeferredAction target;

    public abstract boolean canExecute();

    public abstract void execute();
}
