/*
 * Margin layout parameters that also carry a view holder, a rect of decoration insets and two
 * flags; every constructor starts with empty insets, insetsDirty true and pendingInvalidate false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public RecyclerView.ViewHolder holder;
    public final Rect decorInsets;
    public boolean insetsDirty;
    public boolean pendingInvalidate;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingInvalidate = false;
    }

    public CoordinatorLayoutParams(int i, int i2) {
        super(i, i2);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingInvalidate = false;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingInvalidate = false;
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingInvalidate = false;
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        // The cast selects the MarginLayoutParams constructor that takes plain
        // ViewGroup.LayoutParams, which copies only width and height; the source's holder, insets
        // and flags are not copied either.
        super((ViewGroup.LayoutParams) coordinatorLayoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.pendingInvalidate = false;
    }
}
