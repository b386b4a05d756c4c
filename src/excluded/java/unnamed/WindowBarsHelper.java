/*
 * Adds nothing to WindowBarsController; it only passes the window, bridge and view type on.
 */
package unnamed;

import android.view.Window;

public final class WindowBarsHelper extends WindowBarsController {
    public WindowBarsHelper(Window window, EventBridge eventBridge, int parentViewType) {
        super(window, eventBridge, parentViewType);
    }
}
