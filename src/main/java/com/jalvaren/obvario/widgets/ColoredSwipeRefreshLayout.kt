/*
 * Swipe-to-refresh layout styled from the theme at construction: colorPrimary tints the spinner,
 * colorSurface fills its background, and the spinner's start and end offsets are pulled in.
 */
package com.jalvaren.obvario.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bravito.cloopy.R
import units.dpToPx

class ColoredSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    init {
        // A missing attribute falls back to color 0.
        val styledAttributes = context.theme.obtainStyledAttributes(intArrayOf(R.attr.colorPrimary, R.attr.colorSurface))

        // Set the color scheme and background color programmatically
        setColorSchemeColors(styledAttributes.getColor(0, 0))
        setProgressBackgroundColorSchemeColor(styledAttributes.getColor(1, 0))
        // Reads the offsets SwipeRefreshLayout already set before overriding them; start moves up
        // by 4.dpToPx(), and end drops to two-thirds.
        val start = (progressViewStartOffset) - 4.dpToPx()
        val end = progressViewEndOffset * 2 / 3
        setProgressViewOffset(false, start, end);
        styledAttributes.recycle()
    }

    override fun canScrollVertically(direction: Int): Boolean {
        return canChildScrollUp()
    }
}
