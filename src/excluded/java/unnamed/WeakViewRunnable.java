/*
 * Defers a text refresh onto an EditText's own handler while holding the view only weakly, so a
 * pending task does not keep the view reachable.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakViewRunnable extends DeferredTask implements Runnable {
    public final WeakReference viewRef;

    public WeakViewRunnable(EditText editText) {
        this.viewRef = new WeakReference(editText);
    }

    @Override
    public final void execute() {
        EditText editText = (EditText) this.viewRef.get();
        // Nothing is posted if the view has been collected or has no handler because it is not
        // attached.
        if (editText != null) {
            Handler handler = editText.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        // The reference is read again when the task runs, so the view may be null by then.
        EditTextRefresher.refresh((EditText) this.viewRef.get(), 1);
    }
}
