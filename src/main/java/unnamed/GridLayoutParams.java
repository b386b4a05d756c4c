/*
 * RecyclerView layout params that also carry a grid row and a grid column.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GridLayoutParams extends RecyclerView.LayoutParams {
    public int gridColumn;
    public int gridRow;

    public GridLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets gridRow to -1; the other constructors leave both fields at 0.
        this.gridRow = -1;
        this.gridColumn = 0;
    }

    public GridLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public GridLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
