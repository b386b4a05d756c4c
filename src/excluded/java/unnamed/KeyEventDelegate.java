/*
 * Adapts an appcompat delegate to KeyEventHandler by passing every dispatched key event straight
 * to its e method and returning that boolean unchanged.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDelegate implements KeyEventHandler {
    public final androidx.appcompat.app.l delegate;

    public KeyEventDelegate(androidx.appcompat.app.l delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return delegate.e(event);
    }
}
