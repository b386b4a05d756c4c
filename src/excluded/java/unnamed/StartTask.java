/*
 * A Runnable whose behaviour is fixed by taskId. Id 0 hands a TaskWrapper to the Engine's executor
 * so the work runs there, while any other id calls runTask on the calling thread. The owner's
 * second value must be an Engine.
 */
package unnamed;

public final class StartTask implements Runnable
{
    public final int taskId;
    public final TypedHolder owner;
    public final TaskHost host;


    public StartTask(final TypedHolder owner, final TaskHost host, final int taskId)
    {
        this.taskId = taskId;
        this.owner = owner;
        this.host = host;
    }

    @Override
    public final void run()
    {
        final int taskId = this.taskId;
        final TypedHolder owner = this.owner;
        switch (taskId)
        {
            case 0:
                ((Engine)owner.second).executor.execute((Runnable)new TaskWrapper(this, 4));
                return;
            default:
                ((Engine)owner.second).runTask(this.host);
        }
    }
}
