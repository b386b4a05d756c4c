package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    public final PopupHelper popupHelper;
    public final GlobalLayoutListener listener;

    public PopupDismissHandler(PopupHelper popupHelper, GlobalLayoutListener listener) {
        this.popupHelper = popupHelper;
        this.listener = listener;
    }

    /**
     * Detaches the layout listener from the anchor view when the popup closes, so it no longer
     * fires afterwards. The observer is fetched anew at dismissal.
     */
    @Override
    public final void onDismiss() {
        // Request the current view's ViewTreeObserver.
        ViewTreeObserver viewTreeObserver = popupHelper.anchorView.getViewTreeObserver();
        // Check if the viewTreeObserver is not null/ is alive.
        if (viewTreeObserver != null) {
            // Perform the removal task.
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }
}
