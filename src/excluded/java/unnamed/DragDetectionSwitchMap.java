/*
 * Builds a static int table with one slot per constant of the touch-slop enum, so a switch can map
 * a constant's position to a case number. Slot 2 is set to 1 and every other slot stays 0, meaning
 * no case. If the Yes constant is absent at run time, catching NoSuchFieldError lets the class
 * still initialise.
 */
package unnamed;

import androidx.compose.foundation.gestures.IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

public abstract class DragDetectionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop;

    static {
        int[] ordinals = new int[IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop.values().length];
        try {
            IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop slop = IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop.Yes;
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$gestures$IndirectPointerInputDragCycleDetector$DragDetectionState$AwaitDown$AwaitTouchSlop = ordinals;
    }
}
