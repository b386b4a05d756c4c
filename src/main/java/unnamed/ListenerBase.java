/*
 * Keeps an optional Function1 listener and lets dispatch pass this object to it; subclasses
 * implement handle for a DrawScope.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public abstract class ListenerBase {

    public Function1 listener;

    public Function1 getListener() { return this.listener; }

    /**
     * Does nothing when no listener is set, and reads it through getListener so that an override
     * is used.
     */
    public final void dispatch() {
        Function1 handler = getListener();
        if (handler != null) {
            handler.invoke(this);
        }
    }

    public void setListener(LambdaDispatcher l) { this.listener = l; }

    public abstract void handle(DrawScope wrapper);

}
