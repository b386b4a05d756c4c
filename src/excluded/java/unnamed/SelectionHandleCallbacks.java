/*
 * Moves one selection handle, start or end, through the selection state f. onResume records the
 * handle and its starting offset and zeroes the running total in p. Each onSeek adds its delta to
 * that total and reapplies the selection from the start offset plus the total. onStart and onPause
 * both clear q and r and call u(true); onTick and onCancel do nothing.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.f;

public final class SelectionHandleCallbacks implements TimerListener {
    public final boolean isStartHandle;
    public final f selectionState;

    public SelectionHandleCallbacks(f selectionState, boolean isStartHandle) {
        this.selectionState = selectionState;
        this.isStartHandle = isStartHandle;
    }

    @Override
    public final void onStart() {
        f manager = this.selectionState;
        ((t05) manager.q).setValue(null);
        ((t05) manager.r).setValue(null);
        manager.u(true);
    }

    @Override
    public final void onTick(long position, bm4 event) {
    }

    @Override
    public final void onPause() {
        f manager = this.selectionState;
        ((t05) manager.q).setValue(null);
        ((t05) manager.r).setValue(null);
        manager.u(true);
    }

    @Override
    public final void onResume() {
        boolean isStart = this.isStartHandle;
        Handle handle = isStart ? Handle.SelectionStart : Handle.SelectionEnd;
        f manager = this.selectionState;
        ((t05) manager.q).setValue(handle);
        long handlePosition = nr4.a(manager.m(isStart));
        r23 fieldState = manager.d_2;
        // Without field state or its layout parameters the method stops here. At that point q
        // already holds the handle, but the offset and totals are not reset.
        if (fieldState == null) {
            return;
        }
        TextLayoutParams layoutParams = fieldState.d();
        if (layoutParams == null) {
            return;
        }
        long offset = layoutParams.mapOffset(handlePosition);
        manager.n = offset;
        ValueChange valueChange = new ValueChange(offset);
        ((t05) manager.r).setValue(valueChange);
        // p restarts at 0 so the totals in later onSeek calls count from this offset; s is also
        // reset to -1.
        manager.p = 0L;
        manager.s = -1;
        r23 fieldState2 = manager.d_2;
        if (fieldState2 != null) {
            ((t05) fieldState2.q).setValue(Boolean.TRUE);
        }
        manager.u(false);
    }

    @Override
    public final void onSeek(long delta) {
        f manager = this.selectionState;
        // Each delta adds to the total in p, and the new position is n combined with that total.
        // The position is therefore derived from the starting offset, not from the previous
        // position.
        long dragTotal = ValueChange.add(manager.p, delta);
        manager.p = dragTotal;
        long newPosition = ValueChange.add(manager.n, dragTotal);
        ValueChange valueChange = new ValueChange(newPosition);
        ((t05) manager.r).setValue(valueChange);
        TextSegment segment = manager.o();
        ValueChange current = manager.j();
        current.getClass();
        f.c(manager, segment, current.packedValue, false, this.isStartHandle, pe2.p, true, new ee2(9));
        manager.u(false);
    }

    @Override
    public final void onCancel() {
    }
}
