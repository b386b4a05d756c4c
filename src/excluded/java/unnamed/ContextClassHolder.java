/*
 * Passes an Android Context and a Class straight to the ContextClassBase constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextClassHolder extends ContextClassBase {
    public ContextClassHolder(Context context, Class cls) {
        super(context, cls);
    }
}
