/*
 * Forwards a system back gesture to a Kotlin function, with kind deciding how a missing function
 * is handled. Kind 0 does nothing when the callback is null. Every other kind invokes the callback
 * directly, so it needs a non-null callback to avoid a NullPointerException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback
{
    public final int kind;
    public final Function0 callback;


    public BackCallback(final int kind, final Function0 callback)
    {
        this.kind = kind;
        this.callback = callback;
    }


    public final void onBackInvoked()
    {
        final int kind = this.kind;
        final Function0 callback = this.callback;
        switch (kind)
        {
            case 0:
            {
                if (callback != null)
                {
                    callback.invoke();
                    return;
                }
                else
                {
                    return;
                }
            }
            default:
            {
                callback.invoke();
                return;
            }
        }
    }
}
