/*
 * Widens a TabLayout's single child to the inner width after the normal measure pass. In
 * scrollable or auto mode it does this when the child is narrower than the whole view, and in
 * fixed mode when the child's width differs from the inner width.
 */
package com.jalvaren.obvario.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

class FixedTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)

        if (childCount != 1) return

        val child = getChildAt(0)
        // Inner width excludes horizontal padding: 400 measured with 16 on each side gives 368, so
        // a 300-wide child in scrollable mode is remeasured at exactly 368.
        val width = measuredWidth - paddingStart - paddingEnd
        when (tabMode) {
            MODE_SCROLLABLE, MODE_AUTO ->
                if (child.measuredWidth >= measuredWidth) return

            MODE_FIXED -> if (child.measuredWidth == width) return

            else -> return
        }

        child.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            ViewGroup.getChildMeasureSpec(
                heightSpec, paddingTop + paddingBottom, child.layoutParams.height
            )
        )
    }
}
