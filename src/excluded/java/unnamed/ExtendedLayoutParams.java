/*
 * CoordinatorLayoutParams subclass that adds a mutable anchorInfo field. Each constructor forwards
 * its arguments unchanged to the matching superclass constructor, so anchorInfo stays null until a
 * caller assigns it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends CoordinatorLayoutParams {
    public AnchorInfo anchorInfo;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
