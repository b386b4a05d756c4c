/*
 * Draws solid dividers between RecyclerView items and reserves the space they take. getItemOffsets
 * adds dividerSize after each item on the axis set by orientation: below when it is 1, to the
 * right otherwise. It also adds space before the first item when drawFirstDivider is set, and
 * removes the trailing space on the last item unless drawLastDivider is set. b then paints each
 * divider inside that reserved band of the item's decorated bounds with dividerPaint, using
 * itemFilter to choose which items get one. All fields are public and read on every call, so a
 * change takes effect at the next layout or draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SeparatorItemDecoration extends BaseItemDecoration {
    /**
     * Every divider rectangle is painted with this paint; it is read at draw time.
     */
    public Paint dividerPaint;
    /**
     * Thickness of each divider in canvas pixels, used both for the reserved offsets and for the
     * drawn rectangles.
     */
    public int dividerSize;
    public int orientation;
    public boolean drawFirstDivider;
    public boolean drawLastDivider;
    /**
     * When this is null, every child with a known adapter position gets dividers. The
     * constructor's filter goes to the superclass, not into this field.
     */
    public PositionFilter itemFilter;

    public SeparatorItemDecoration(PositionFilter filter) {
        super(filter);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        boolean drawLast = this.drawLastDivider;
        boolean drawFirst = this.drawFirstDivider;
        int size = this.dividerSize;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int itemCount = layoutManager.getItemCount();
            // Only attached children are visited, but itemCount comes from the layout manager, so
            // "last" means the adapter's final position, not the last visible child.
            int childCount = recyclerView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = recyclerView.getChildAt(i);
                we4 childViewHolder = RecyclerView.M(childAt);
                int position;
                boolean shouldDraw;
                // A child without a holder, or whose holder has no owning adapter reference, gets
                // position -1 and no divider.
                if (childViewHolder == null || childViewHolder.r == null) {
                    position = -1;
                } else {
                    position = childViewHolder.r.J(childViewHolder);
                }
                if (position == -1) {
                    shouldDraw = false;
                } else {
                    PositionFilter filter = this.itemFilter;
                    if (filter == null) {
                        shouldDraw = true;
                    } else {
                        shouldDraw = filter.accept(position);
                    }
                }
                if (shouldDraw) {
                    if (this.orientation == 1) {
                        if (position == 0 && drawFirst) {
                            // Example: with dividerSize 2 and a child whose decorated bottom is
                            // 100, the bottom band spans 98 to 100 across the item's decorated
                            // width. With drawFirst, item 0 also gets a band from its decorated
                            // top to top + 2.
                            drawHorizontalDivider(canvas, childAt, layoutManager, layoutManager.getDecoratedTop(childAt), ((float) size) + layoutManager.getDecoratedTop(childAt));
                        }
                        if (position != itemCount - 1) {
                            drawHorizontalDivider(canvas, childAt, layoutManager, layoutManager.getDecoratedBottom(childAt) - 0.0f - size, layoutManager.getDecoratedBottom(childAt) - 0.0f);
                        }
                        // The last item gets its bottom band only when drawLast is set, which
                        // matches the zero bottom offset it receives otherwise.
                        if (position == itemCount - 1 && drawLast) {
                            drawHorizontalDivider(canvas, childAt, layoutManager, ((float) layoutManager.getDecoratedBottom(childAt)) - size, (float) layoutManager.getDecoratedBottom(childAt));
                        }
                    } else {
                        if (position == 0 && drawFirst) {
                            drawVerticalDivider(canvas, childAt, layoutManager, (float) layoutManager.getDecoratedLeft(childAt), ((float) layoutManager.getDecoratedLeft(childAt)) + size);
                        }
                        if (position != itemCount - 1) {
                            drawVerticalDivider(canvas, childAt, layoutManager, layoutManager.getDecoratedRight(childAt) - 0.0f - size, layoutManager.getDecoratedRight(childAt) - 0.0f);
                        }
                        if (position == itemCount - 1 && drawLast) {
                            drawVerticalDivider(canvas, childAt, layoutManager, ((float) layoutManager.getDecoratedRight(childAt)) - size, (float) layoutManager.getDecoratedRight(childAt));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, int i, RecyclerView recyclerView, RecyclerView.State state, RecyclerView.LayoutManager layoutManager) {
        boolean drawLast = this.drawLastDivider;
        boolean drawFirst = this.drawFirstDivider;
        int size = this.dividerSize;
        int itemCount = layoutManager.getItemCount();
        // Example with size 4, three items, vertical, drawFirst and drawLast false: items 0 and 1
        // get bottom 4 and item 2 gets bottom 0. With drawFirst true, item 0 also gets top 4. A
        // single item with drawFirst true and drawLast false gets top 4 and bottom 0.
        if (this.orientation == 1) {
            rect.bottom = size;
            if (i != 0 || !drawFirst) {
                if (i == itemCount - 1) {
                    if (drawLast) {
                        rect.bottom = size;
                    } else {
                        rect.bottom = 0;
                    }
                }
            } else {
                rect.top = size;
                if (i == itemCount - 1) {
                    if (drawLast) {
                        rect.bottom = size;
                    } else {
                        rect.bottom = 0;
                    }
                }
            }
        } else {
            // The horizontal case mirrors the vertical one, using left and right in place of top
            // and bottom.
            rect.right = size;
            if (i != 0 || !drawFirst) {
                if (i == itemCount - 1) {
                    if (drawLast) {
                        rect.right = size;
                    } else {
                        rect.right = 0;
                    }
                }
            } else {
                rect.left = size;
                if (i == itemCount - 1) {
                    if (drawLast) {
                        rect.right = size;
                    } else {
                        rect.right = 0;
                    }
                }
            }
        }
    }

    // Fills the span between start and end horizontally, over the full height of the item.
    public final void drawVerticalDivider(Canvas canvas, View view, RecyclerView.LayoutManager layoutManager, float start, float end) {
        canvas.drawRect(start, ((float) layoutManager.getDecoratedTop(view)) + 0.0f, end, ((float) layoutManager.getDecoratedBottom(view)) - 0.0f, this.dividerPaint);
    }

    // Fills the span between start and end vertically, over the full width of the item.
    public final void drawHorizontalDivider(Canvas canvas, View view, RecyclerView.LayoutManager layoutManager, float start, float end) {
        canvas.drawRect(((float) layoutManager.getDecoratedLeft(view)) + 0.0f, start, ((float) layoutManager.getDecoratedRight(view)) - 0.0f, end, this.dividerPaint);
    }
}
