/*
 * Abstract ViewGroup through which Compose code draws child views: drawChildOn unwraps the native
 * canvas from a Compose Canvas and calls ViewGroup.drawChild. Layout requests, layout passes and
 * invalidation are stubbed out.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/*
 * A view group that never measures, lays out or invalidates its children.
 */
public abstract class NoLayoutViewGroup extends ViewGroup {

    public final void drawChildOn(final Canvas canvas, final View view, final long n) {
        super.drawChild(AndroidCanvas_androidKt.getNativeCanvas(canvas), view, n);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        // Unlike the other overrides this is not final, so a subclass can report a different child
        // count.
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(final int[] array, final Rect rect) {
        // Returning null ends invalidation at this group, so a child's invalidate does not climb
        // to the parents above it.
        return null;
    }

    @Override
    public final void onLayout(final boolean b, final int n, final int n2, final int n3, final int n4) {
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        // Measures as 0 by 0 whatever the measure specs ask for.
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(final Context context) {
        super(context);
    }
}
