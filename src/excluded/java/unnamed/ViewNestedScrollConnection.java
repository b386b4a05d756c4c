/*
 * Adapts packed-offset scroll and fling callbacks to Android View nested scrolling through a
 * NestedScrollHelper for the given view. The scroll methods start a nested scroll on the
 * significant axes and read x from the high 32 bits and y from the low 32 bits as floats. They
 * pass those through UiUtils.roundNegate, dispatch to the parent, and turn the shared consumed
 * array into the returned offset with clampOffset. The fling methods offer negated velocities
 * before a fling and stop both nested-scroll types after it.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewNestedScrollConnection implements ScrollConnection {
    public final NestedScrollHelper scrollHelper;
    /**
     * Reused across calls rather than allocated per scroll; it is refilled before each dispatch
     * and then read by clampOffset.
     */
    public final int[] consumed = new int[2];

    public ViewNestedScrollConnection(View view) {
        NestedScrollHelper helper = new NestedScrollHelper(view);
        helper.setNestedScrollingEnabled(true);
        this.scrollHelper = helper;
        WeakHashMap weakHashMap = WorkIdentityFactory.cache;
        ViewCompatUtil.setNestedScrollingEnabled(view, true);
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        NestedScrollHelper helper = this.scrollHelper;
        if (helper.hasNestedScrollingParent(0)) {
            helper.stopNestedScroll(0);
        }
        if (helper.hasNestedScrollingParent(1)) {
            helper.stopNestedScroll(1);
        }
        return new ScrollVelocity(0L);
    }

    @Override
    public final long onPostScroll(long j, long j2, int i) {
        int significantAxes = UiUtils.significantAxes(j2);
        boolean z = false;
        // Source 1 maps to nested-scroll type 0 and every other source to type 1, both here and in
        // the dispatch below.
        if (i == 1) {
            z = true;
        }
        if (this.scrollHelper.startNestedScroll(significantAxes, z ? 0 : 1)) {
            int i2 = 0;
            ArrayOps.fill(this.consumed, 0, 0, 6);
            int roundNegate = UiUtils.roundNegate(Float.intBitsToFloat((int) (j2 >> 32)));
            int roundNegate2 = UiUtils.roundNegate(Float.intBitsToFloat((int) (j2 & 4294967295L)));
            int roundNegate3 = UiUtils.roundNegate(Float.intBitsToFloat((int) (j >> 32)));
            int roundNegate4 = UiUtils.roundNegate(Float.intBitsToFloat((int) (j & 4294967295L)));
            if (i == 1) {
                i2 = 1;
            }
            // Values from j fill the first two scroll slots and those from j2 the next two; i2 ^ 1
            // yields the same type that startNestedScroll used.
            this.scrollHelper.dispatchNestedScroll(roundNegate3, roundNegate4, roundNegate, roundNegate2, null, i2 ^ 1, this.consumed);
            return UiUtils.clampOffset(roundNegate, roundNegate2, this.consumed, j2);
        }
        // No parent accepted a nested scroll on these axes, so nothing is reported as consumed.
        return 0L;
    }

    @Override
    public final Object onPreFling(long j, Continuation continuation) {
        // View velocities use the opposite sign
        float velocityX = ScrollVelocity.getX(j) * -1.0f;
        float velocityY = ScrollVelocity.getY(j) * -1.0f;
        NestedScrollHelper helper = this.scrollHelper;
        long consumedVelocity = 0L;
        // Because of the ||, dispatchNestedFling runs only when the pre-fling was not taken.
        // Either success reports the whole velocity j as consumed; otherwise zero is reported.
        if (helper.dispatchNestedPreFling(velocityX, velocityY) || helper.dispatchNestedFling(ScrollVelocity.getX(j) * -1.0f, ScrollVelocity.getY(j) * -1.0f, true)) {
            consumedVelocity = j;
        }
        return new ScrollVelocity(consumedVelocity);
    }

    @Override
    public final long onPreScroll(int i, long j) {
        boolean z;
        int significantAxes = UiUtils.significantAxes(j);
        boolean z2 = false;
        if (i == 1) {
            z = true;
        } else {
            z = false;
        }
        if (this.scrollHelper.startNestedScroll(significantAxes, z ? 0 : 1)) {
            int[] iArr = this.consumed;
            int i2 = 0;
            ArrayOps.fill(iArr, 0, 0, 6);
            int roundNegate = UiUtils.roundNegate(Float.intBitsToFloat((int) (j >> 32)));
            int roundNegate2 = UiUtils.roundNegate(Float.intBitsToFloat((int) (j & 4294967295L)));
            if (i == 1) {
                z2 = true;
            }
            NestedScrollHelper helper = this.scrollHelper;
            if (!z2) {
                i2 = 1;
            }
            // Only the available delta j is sent; the parent's share comes back through consumed,
            // which iArr refers to.
            helper.dispatchNestedPreScroll(roundNegate, roundNegate2, i2, this.consumed, null);
            return UiUtils.clampOffset(roundNegate, roundNegate2, iArr, j);
        }
        return 0L;
    }
}
