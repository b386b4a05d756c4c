/*
 * Arranges visible children in a fixed number of equal-width columns, filled row by row, with set
 * horizontal and vertical gaps. Measuring works out one cell size for all children. Layout then
 * places each child at its row and column, using the size it was measured to. Visible children
 * fill cells in sequence, so a GONE child leaves no hole. The gaps and column count come from XML
 * attributes and can also be set in code.
 */
package com.jalvaren.obvario.widgets.gridLayout;

import kotlin.math.MathKt;

import app.bravito.cloopy.R;

import units.Dimensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class GridLayout extends ViewGroup {
    /**
     * Spacing in pixels between neighbouring columns. The default is 16dp.
     */
    public int horizontalGap;
    public int verticalGap;
    /**
     * Must be positive, because both measure and layout divide by it.
     */
    public int columnCount = 1;

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attribute index 0 holds the column count (default 1), index 1 the horizontal gap and
        // index 2 the vertical gap. The TypedArray is recycled even if a read fails.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GridLayout, 0, 0);
        try {
            horizontalGap = a.getDimensionPixelSize(1, Dimensions.dpToPx(16));
            verticalGap = a.getDimensionPixelSize(2, Dimensions.dpToPx(16));
            columnCount = a.getInt(0, 1);
        } finally {
            a.recycle();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();

        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int availableWidth = getMeasuredWidth()
                - getPaddingLeft()
                - getPaddingRight();
        // Width left after padding and gaps, split evenly. For example, 1000px wide with 3 columns
        // and a 20px gap gives (1000-40)/3 = 320px per column.
        int childDesiredWidth = (availableWidth - (columnCount - 1) * horizontalGap) / columnCount;

        // Counts only visible children, so skipping a GONE child does not leave an empty cell.
        int items = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) continue;
            int childHeight = child.getMeasuredHeight();

            int col = items % columnCount;
            int row = items / columnCount;

            int childLeft = xpos + (col * (childDesiredWidth + horizontalGap));
            // Row offset uses this child's own height. That is right only because measuring gives
            // every child the same height.
            int childTop = ypos + (row * (childHeight + verticalGap));
            child.layout(childLeft, childTop, childLeft + childDesiredWidth, childTop + childHeight);
            items++;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childDesiredWidth = (widthSize - (columnCount - 1) * horizontalGap) / columnCount;
        int childDesiredHeight = 0;
        int heightToUse = -1;
        int childVisible = 0;
        // Wrap-content style: children are measured once with the parent's specs to find the
        // tallest one. Then all of them are measured again at the cell size.
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // Every row takes the height of the tallest visible child.
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE)
                    continue;
                childVisible++;
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                childDesiredHeight = Math.max(childDesiredHeight, child.getMeasuredHeight());
            }
            // Rows are the visible count divided by columns, rounded up. For example, 5 children
            // in 2 columns give 3 rows. With a tallest child of 100 and a gap of 10, that is
            // 300+20, plus padding.
            heightToUse = MathKt.roundToInt((float) Math.ceil((float) childVisible / (float) columnCount))
                    * childDesiredHeight + Math.max(MathKt.roundToInt((float) Math.ceil((float) childVisible / (float) columnCount)) - 1, 0) * verticalGap
                    + getPaddingTop()
                    + getPaddingBottom();

            measureChildren(
                    MeasureSpec.makeMeasureSpec(childDesiredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childDesiredHeight, MeasureSpec.EXACTLY)
            );

            setMeasuredDimension(widthSize, heightToUse);
        } else {
            // Exact height: count visible children so the fixed height can be split evenly among
            // the rows.
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == View.GONE)
                    continue;
                childVisible++;
            }

            int childHeight = MathKt.roundToInt((float) Math.ceil((float) childVisible / (float) columnCount));

            // Each row gets the height left after gaps and padding. For example, 500px with 2 rows
            // and a 20px gap and no padding gives (500-20)/2 = 240px.
            childDesiredHeight = (int) ((heightSize - (childHeight - 1) * verticalGap - getPaddingTop() - getPaddingBottom()) / (float) childHeight);

            measureChildren(
                    MeasureSpec.makeMeasureSpec(childDesiredWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childDesiredHeight, MeasureSpec.EXACTLY)
            );

            setMeasuredDimension(widthSize, heightSize);
        }
    }

    public final int getColumnCount() {
        return this.columnCount;
    }

    /**
     * Only stores the value. The new count is used the next time the view is measured and laid
     * out.
     */
    public final void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public final int getHorizontalGap() {
        return this.horizontalGap;
    }

    public final void setHorizontalGap(int horizontalGap) {
        this.horizontalGap = horizontalGap;
    }

    public final int getVerticalGap() {
        return this.verticalGap;
    }

    public final void setVerticalGap(int verticalGap) {
        this.verticalGap = verticalGap;
    }
}
