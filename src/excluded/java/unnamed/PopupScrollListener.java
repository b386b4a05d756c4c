/*
 * Scroll listener that runs the host's hide runnable at once when the user starts dragging the
 * list, instead of waiting for it to run later from the host's handler.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class PopupScrollListener implements AbsListView.OnScrollListener {

    public final PopupHost host;

    public PopupScrollListener(PopupHost host2) {
        this.host = host2;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        PopupHost host2 = this.host;
        Runnable runnable = host2.hideRunnable;
        PopupWindow popup = host2.popup;
        // State 1 is SCROLL_STATE_TOUCH_SCROLL; idle and fling states do nothing.
        if (scrollState == 1) {
            // Mode 2 is INPUT_METHOD_NOT_NEEDED; in that mode the popup is left alone.
            if (popup.getInputMethodMode() == 2) {
                return;
            }
            if (popup.getContentView() != null) {
                // Removing the posted callback first stops the runnable from running a second time
                // later.
                host2.handler.removeCallbacks(runnable);
                runnable.run();
            }
        }
    }
}
