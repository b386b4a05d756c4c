/*
 * Ripple drawable that uses a colour drawable as its mask when bounded and no mask when unbounded.
 * Unbounded instances report isProjected as true only while getDirtyBounds runs.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public ColorHolder rippleColor;
    public final boolean bounded;
    public boolean projecting;

    public ProjectedRippleDrawable(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        // Unbounded ripples report themselves as projected while the dirty bounds are computed
        if (!this.bounded) {
            this.projecting = true;
        }
        // The flag is cleared right after the superclass call, so isProjected returns false at
        // every other time.
        Rect dirtyBounds = super.getDirtyBounds();
        this.projecting = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projecting;
    }
}
