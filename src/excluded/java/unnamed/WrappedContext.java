/*
 * Abstract ContextWrapper whose constructor passes a null base, with a static sentinel that is
 * always null. checkResources only reads the context's resources and ResourceSupport.flag; it
 * changes nothing itself.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class WrappedContext extends ContextWrapper {
    public static final Object sentinel;

    static {
        final Object obj = null;
        sentinel = obj;
    }

    public static void checkResources(final Context context) {
        if (!(context.getResources() instanceof TintedResources)) {
            context.getResources();
            int flag = ResourceSupport.flag;
        }
    }

    protected WrappedContext() {
        super(null);
    }
}
