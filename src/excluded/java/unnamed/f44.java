/*
 * Records, from a list of pointer changes and an optional holder of the platform MotionEvent, the
 * event's classification, button state, meta state and an int type code. The constructor reads the
 * event through a() several times. When an event exists, the type comes from its action and its
 * API 34 gesture classification; otherwise it comes from the changes in the list. After
 * construction only f can be changed.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class f44 {
    public final List a;
    public final yx4 b;
    public final int c;
    public final int d;
    public final int e;
    public int f;

    public f44(List a, yx4 b) {
        this.a = a;
        this.b = b;
        int sdkInt = Build.VERSION.SDK_INT;
        MotionEvent event;
        int classification;
        // getClassification exists from API 29, so older devices and absent events record 0.
        if (sdkInt >= 29 && (event = a()) != null) {
            classification = event.getClassification();
        } else {
            classification = 0;
        }
        c = classification;
        MotionEvent buttonEvent = a();
        // Button and meta state fall back to 0 when there is no event.
        d = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = a();
        e = metaEvent != null ? metaEvent.getMetaState() : 0;
        MotionEvent current = a();
        int type = 0;
        if (current != null) {
            // Classifications 3 and 5 mark two-finger swipe and pinch gestures (API 34+).
            boolean twoFingerSwipe = sdkInt >= 34 && current.getClassification() == 3;
            boolean pinch = sdkInt >= 34 && current.getClassification() == 5;
            // Actions are the MotionEvent constants: 0 down, 1 up, 2 move, 5 and 6 secondary
            // pointer down and up, 7 hover move, 8 scroll, 9 hover enter, 10 hover exit. A
            // two-finger swipe takes precedence over a pinch, and any other action leaves type 0.
            // For example, a pointer-down during a pinch gives 7, and without a gesture gives 1,
            // the same as a down.
            switch (current.getActionMasked()) {
                case 0:
                    type = twoFingerSwipe ? 10 : 1;
                    break;
                case 1:
                    type = twoFingerSwipe ? 12 : 2;
                    break;
                case 2:
                case 7:
                    if (twoFingerSwipe) {
                        type = 11;
                    } else if (pinch) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                case 5:
                    if (twoFingerSwipe) {
                        type = 10;
                    } else if (pinch) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                case 6:
                    if (twoFingerSwipe) {
                        type = 12;
                    } else if (pinch) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                default:
                    break;
            }
        } else {
            // Without a platform event the type is derived from the changes themselves.
            type = 3;
            // Changes are checked in list order. The first one that satisfies x41.k yields 2, or
            // x41.i yields 1, with k tested before i on each change; an empty list keeps 3.
            int size = a.size();
            for (int index = 0; index < size; index++) {
                k44 change = (k44) a.get(index);
                if (x41.k(change)) {
                    type = 2;
                    break;
                }
                if (x41.i(change)) {
                    type = 1;
                    break;
                }
            }
        }
        f = type;
    }

    /**
     * Returns null when no holder was given. Otherwise it casts the holder's d_2 to bm2 and that
     * object's c field to MotionEvent.
     */
    public final MotionEvent a() {
        yx4 b = this.b;
        if (b != null) {
            return (MotionEvent) ((bm2) b.d_2).c;
        }
        return null;
    }
}
