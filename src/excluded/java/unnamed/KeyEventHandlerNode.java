/*
 * Forwards key events to two optional callbacks, one for the pre-key phase and one for the main
 * key phase, each receiving the event wrapped in a KeyEventWrapper.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandlerNode extends BaseViewModel implements KeyEventReceiver {
    /**
     * Non-final and public, so each dispatch uses whichever callback is set at that moment.
     */
    public Function1 onKeyEvent;
    public Function1 onPreKeyEvent;

    @Override
    public final boolean handlePreKeyEvent(KeyEvent keyEvent) {
        // Without a callback the event is reported unhandled; the callback's result decides
        // consumption.
        Function1 callback2 = this.onPreKeyEvent;
        if (callback2 != null) {
            return ((Boolean) callback2.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        Function1 callback2 = this.onKeyEvent;
        if (callback2 != null) {
            return ((Boolean) callback2.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
