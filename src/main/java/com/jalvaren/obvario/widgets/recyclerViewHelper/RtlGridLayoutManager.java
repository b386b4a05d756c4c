/*
 * Puts GridLayoutManager into mirrored, right-to-left placement whatever the RecyclerView's own
 * layout direction is. Only the four-argument constructor used for XML inflation is offered.
 */
package com.jalvaren.obvario.widgets.recyclerViewHelper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that always reports a right-to-left layout.
 */
public class RtlGridLayoutManager extends GridLayoutManager {

    /**
     * With only this constructor, instances come from layout attributes or from code that passes
     * all four arguments.
     */
    public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean isLayoutRTL() {
        return true;
    }
}
