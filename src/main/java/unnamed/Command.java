/*
 * Abstract command with a settable Function0 target and canExecute and execute hooks for
 * subclasses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class Command {
    public Function0<Unit> target;

    public abstract boolean canExecute();

    public abstract void execute();
}
