package unnamed;

import android.view.KeyEvent;

public final class KeyEventHandlerNode extends BaseViewModel implements KeyEventReceiver {
    public Callback2 onKeyEvent;
    public Callback2 onPreKeyEvent;

    @Override
    public final boolean handlePreKeyEvent(KeyEvent keyEvent) {
        // Without a callback the event is reported unhandled; the callback's result decides
        // consumption.
        Callback2 callback2 = this.onPreKeyEvent;
        if (callback2 != null) {
            return ((Boolean) callback2.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        Callback2 callback2 = this.onKeyEvent;
        if (callback2 != null) {
            return ((Boolean) callback2.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
