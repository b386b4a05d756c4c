package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * On touch listener for the outside touches of the popup window to be handled.
 *
 */
public final class OutsideTouchListener implements View.OnTouchListener {
    public final PopupContainer popup;
    public final int touchSlop;
    public final int topOffset;
    public final int leftOffset;

    /**
     * The rect's left and top shift the content bounds used in onTouch, and the slop is read once
     * from the popup's context.
     */
    public OutsideTouchListener(PopupContainer popupContainer, Rect rect) {
        // Capture the popup item.
        popup = popupContainer;
        // Capture the left offset.
        leftOffset = rect.left;
        // Capture the top offset.
        topOffset = rect.top;
        // Resolve the window touch slop value for the context.
        ViewConfiguration viewConfiguration = ViewConfiguration.get(popupContainer.dialog.getContext());
        touchSlop = viewConfiguration.getScaledWindowTouchSlop();
    }

    /**
     * A touch inside the content frame, shifted by the offsets, returns false and is left to the
     * view. For example, with a frame at left 0, width 300 and leftOffset 20, x from 20 to 320
     * counts as inside. Any other touch triggers performClick and is passed to the popup as a
     * copy, so the original event stays unchanged. Below API 28 the copy is always turned into
     * ACTION_DOWN, which overrides the ACTION_OUTSIDE set for ACTION_UP. It is also moved one
     * pixel past the slop, for example slop 16 gives (-17, -17).
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Resolve the content view reference.
        View contentFrame = view.findViewById(android.R.id.content);
        // Capture the start-x of the view's bound holder-rect.
        int validStartX = contentFrame.getLeft() + leftOffset;
        // Capture the end-x of the view's bound holder-rect.
        int validEndX = contentFrame.getWidth() + validStartX;
        // Capture the start-y of the view's bound holder-rect.
        int validStartY = contentFrame.getTop() + topOffset;
        // Capture the end-y of the view's bound holder-rect.
        int validEndY = contentFrame.getHeight() + validStartY;
        // Prepare a bound holder from the content view.
        RectF validRectF = new RectF(validStartX, validStartY, validEndX, validEndY);
        // Check if the motion event is within the bounds.
        if (validRectF.contains(motionEvent.getX(), motionEvent.getY())) {
            // Return early.
            return false;
        }
        // Clone the original event.
        MotionEvent motionEventClone = MotionEvent.obtain(motionEvent);
        // Check if the action is a release.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // Mark this move action as outside touch.
            motionEventClone.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Check if the target api is below 28.
        if (Build.VERSION.SDK_INT < 28) {
            // Mark this move action as touch-down.
            motionEventClone.setAction(MotionEvent.ACTION_DOWN);
            // Request an offset value for within the act-down event.
            int actionDownOffset = -touchSlop - 1;
            // Update the location of the action event.
            motionEventClone.setLocation(actionDownOffset, actionDownOffset);
        }
        // Invoke the click action on the view.
        view.performClick();
        // Dispatch the touch event.
        boolean handled = popup.dialog.onTouchEvent(motionEventClone);
        // Release the cloned event back to the pool.
        motionEventClone.recycle();
        return handled;
    }
}
