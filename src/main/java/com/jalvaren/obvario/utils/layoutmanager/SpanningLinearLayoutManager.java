/*
 * Horizontal LinearLayoutManager that sizes each child to a fixed fraction of the RecyclerView's
 * inner width. Each of the three layout-params factories builds params as usual and then passes
 * them to sizeChildToSpan. That method overwrites the width, or the height when the orientation is
 * vertical.
 */
package com.jalvaren.obvario.utils.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

public final class SpanningLinearLayoutManager extends LinearLayoutManager {
    /**
     * Share of the padded extent that each child takes, for example 0.5 for two children side by
     * side before margins.
     */
    public final float spanFraction;

    public SpanningLinearLayoutManager(Context context, float fraction) {
        // Orientation 0 is horizontal, and the layout is not reversed.
        super(context, 0, false);
        this.spanFraction = fraction;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        RecyclerView.LayoutParams params = super.generateDefaultLayoutParams();
        this.sizeChildToSpan(params);
        return params;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(context, attrs);
        this.sizeChildToSpan(params);
        return params;
    }

    @Override
    public final RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        RecyclerView.LayoutParams params = super.generateLayoutParams(lp);
        this.sizeChildToSpan(params);
        return params;
    }

    public final void sizeChildToSpan(RecyclerView.LayoutParams lp) {
        int p = this.getOrientation();
        if(p != 0) {
            if(p == 1) {
                // Applies the same rule on the vertical axis, using top and bottom padding and
                // margins.
                int height = (int)((this.getHeight() - this.getPaddingTop() - this.getPaddingBottom()) * spanFraction) - lp.topMargin - lp.bottomMargin;

                if(height < 0) {
                    height = 0;
                }

                lp.height = height;
            }

        } else {
            // With width 1000, padding of 20 on each side and fraction 0.4, (int)(960 × 0.4) =
            // 384, minus margins of 8 and 8, gives 368. A zero width before layout goes negative
            // and is clamped to 0.
            int width = (int)((this.getWidth() - this.getPaddingStart() - this.getPaddingEnd()) * spanFraction) - lp.leftMargin - lp.rightMargin;

            if(width < 0) {
                width = 0;
            }

            lp.width = width;
        }
    }
}
