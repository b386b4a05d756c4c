/*
 * Tap recognizer layered on a clickable base node, following two input paths. Raw pointer changes
 * go through O and downPointer, and classified pointers go through t and downChange. On the main
 * pass a qualifying down consumes the first pointer, stores it and, when v is set, moves A to
 * "waiting". A later batch that passes the checks consumes the first pointer, marks A "recognized"
 * and calls O0 and V0. Consumed pointers, movement past slop or leaving bounds reset the path. On
 * the final pass a "recognized" state returns to "idle".
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.input.pointer.PointerEventPass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;

public class TapGestureDetector extends androidx.compose.foundation.a {
    /**
     * Pending down for the classified path in t; cleared on recognition or by resetGesture(false).
     */
    public ViewLifecycleScope downChange;
    /**
     * Pending down for the raw-pointer path in O; cleared on recognition or by resetGesture(true).
     */
    public TouchPointer downPointer;

    public TapGestureDetector(SharedEventFlow sharedEventFlow, IndicationFactory indicationFactory, boolean z, boolean z2, String str, SemanticRole role, Function0 action2) {
        super(sharedEventFlow, indicationFactory, z, z2, str, role, action2);
    }

    @Override
    public final void O(PointerEventBatch pointerEvent, PointerEventPass pointerEventPass) {
        ArrayList<TouchPointer> arrayList = (ArrayList<TouchPointer>) pointerEvent.changes;
        // R0 runs on every event; when v is set and z is still null, one ChildInputNode is
        // created, attached with G0 and kept in z.
        R0();
        if (v && z == null) {
            ChildInputNode node = new ChildInputNode(this);
            G0(node);
            z = node;
        }
        if (pointerEventPass == PointerEventPass.Main) {
            // With no gesture pending, any pointer passing isAtEnd starts one, but the pointer
            // consumed and stored is always the batch's first.
            if (this.downPointer == null) {
                int size = arrayList.size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (ComposeHelpers.isAtEnd(arrayList.get(i2))) {
                        TouchPointer pointer = arrayList.get(0);
                        pointer.consumed = true;
                        this.downPointer = pointer;
                        if (v) {
                            A = "waiting";
                            P0(pointer);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            int size = arrayList.size();
            int i3 = 0;
            // Looks for any pointer that is consumed, not pressed or released; finding one leads
            // to the slop check, while a batch with none falls through to recognition.
            while (i3 < size) {
                TouchPointer pointer2 = arrayList.get(i3);
                if (pointer2.consumed || !pointer2.pressed || pointer2.released) {
                    // Slop comes from threshold() on the local read; any pointer consumed or
                    // farther than slop from the down position resets, e.g. with slop 8 a pointer
                    // 10 away resets and one 5 away leaves the gesture pending.
                    float slop = ((TextStyleHolder) ComposeHelpers.readLocal(this, LocalTextStyle.current)).threshold();
                    int size2 = arrayList.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        TouchPointer pointer3 = arrayList.get(i4);
                        int exceeded = Math.abs(ValueChange.distance(ValueChange.minus(pointer3.position, this.downPointer.position))) > slop ? 1 : 0;
                        if (pointer3.consumed || exceeded != 0) {
                            resetGesture(true);
                            return;
                        }
                    }
                    return;
                }
                i3++;
            }
            // Reached only when every pointer is unconsumed, pressed and not released; pointer 0
            // is consumed and the stored down position goes to O0 with true.
            arrayList.get(0).consumed = true;
            if (v) {
                A = "recognized";
                TouchPointer pointer4 = this.downPointer;
                O0(pointer4.position, true);
                V0();
            }
            // downPointer is cleared even when v is false, so the next batch starts a fresh
            // gesture.
            this.downPointer = null;
        } else if (pointerEventPass == PointerEventPass.Final) {
            // On the final pass, any pointer other than the stored down that is consumed by now
            // cancels the pending gesture; the loop stops at the first such pointer.
            if (this.downPointer != null) {
                int size = arrayList.size();
                int i5 = 0;
                while (i5 < size) {
                    TouchPointer pointer5 = arrayList.get(i5);
                    if (!pointer5.consumed || pointer5 == this.downPointer) {
                        i5++;
                    } else {
                        resetGesture(true);
                        break;
                    }
                }
            }
            // A "recognized" state lasts only until this final pass, then returns to "idle".
            if (OffsetMappingUtils.equalsNullable(A, "recognized")) {
                A = "idle";
            }
        }
    }

    @Override
    public final boolean T0(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final void U0(KeyEvent keyEvent) {
        // A key release runs the same V0 step used after a tap is recognized.
        V0();
    }

    @Override
    public final void V() {
        // V resets only the raw-pointer path, leaving downChange as it is.
        resetGesture(true);
    }

    /**
     * The flag picks which path to clear, true for downPointer and false for downChange, and the
     * other is kept; N0 receives the same flag and A always returns to "idle".
     */
    public final void resetGesture(boolean z) {
        if (z) {
            this.downPointer = null;
        } else {
            this.downChange = null;
        }
        N0(z);
        A = "idle";
    }

    @Override
    public final void t(TouchEventClassifier touchEventClassifier, PointerEventPass pointerEventPass, long j) {
        // The base t runs before this override's tracking on every pass.
        super.t(touchEventClassifier, pointerEventPass, j);
        int i;
        int size;
        ViewLifecycleScope k;
        if (pointerEventPass == PointerEventPass.Main) {
            // With a pending down, if any pointer has not reached isSwipeEnd the gesture stays
            // pending, unless some pointer is consumed or outside the bounds checked against
            // M0(j), which resets it.
            if (this.downChange != null) {
                List list = touchEventClassifier.pointers;
                int size2 = ((Collection) list).size();
                for (int i2 = 0; i2 < size2; i2++) {
                    if (!ClubComposeUtils.isSwipeEnd((ViewLifecycleScope) list.get(i2))) {
                        long M0 = M0(j);
                        size = ((Collection) list).size();
                        for (i = 0; i < size; i++) {
                            k = (ViewLifecycleScope) list.get(i);
                            if (k.isConsumed() || ClubComposeUtils.isOutOfBounds(k, j, M0)) {
                                resetGesture(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ((ViewLifecycleScope) list.get(0)).consume();
                if (v) {
                    A = "recognized";
                    k = this.downChange;
                    O0(k.position, false);
                    V0();
                }
                this.downChange = null;
            } else if (androidx.compose.foundation.gestures.q.f(touchEventClassifier, true)) {
                k = (ViewLifecycleScope) touchEventClassifier.pointers.get(0);
                k.consume();
                this.downChange = k;
                if (v) {
                    A = "waiting";
                    Q0(k);
                }
            }
        } else if (pointerEventPass == PointerEventPass.Final) {
            // Same final-pass rule as in O: another pointer consumed by now cancels the pending
            // classified gesture.
            if (this.downChange != null) {
                List list;
                list = touchEventClassifier.pointers;
                size = ((Collection) list).size();
                i = 0;
                while (i < size) {
                    k = (ViewLifecycleScope) list.get(i);
                    if (!k.isConsumed() || k == this.downChange) {
                        i++;
                    } else {
                        resetGesture(false);
                        break;
                    }
                }
            }
            if (OffsetMappingUtils.equalsNullable(A, "recognized")) {
                A = "idle";
            }
        }
    }

    @Override
    public final void y() {
        // A press held in D is cancelled by emitting a PressCancelEvent through q_2 only when both
        // are non-null; D is cleared and the classified path reset either way.
        SharedEventFlow sharedEventFlow = this.q_2;
        if (sharedEventFlow != null) {
            PressEvent press = D;
            if (press != null) {
                sharedEventFlow.emit(new PressCancelEvent(press));
            }
        }
        D = null;
        resetGesture(false);
    }
}
