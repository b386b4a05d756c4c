/*
 * Unit of work that subclasses define in execute; onComplete is an optional hook that does nothing
 * unless overridden.
 */
package unnamed;

public abstract class DeferredTask {
    public abstract void execute();

    public void onComplete() {
    }
}
