package unnamed;

import android.view.View;

/**
 * Adds a nested-scroll dispatch variant that reports consumption through an array.
 */
public interface NestedScrollCallback extends NestedScrollParent {

    void dispatchNestedScroll(View child, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);

}
