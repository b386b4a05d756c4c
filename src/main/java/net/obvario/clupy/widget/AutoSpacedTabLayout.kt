/*
 * After each layout pass, this tab layout measures each tab at its natural width and compares the
 * total with the tab strip's inner width. It makes that comparison in a runnable posted from
 * onLayout. Tabs that leave room to spare are fixed and fill the strip; otherwise the tabs scroll
 * and are centred.
 */
package net.obvario.clupy.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.forEach
import com.google.android.material.tabs.TabLayout

class AutoSpacedTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {

    companion object {
        const val ZERO = 0
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The first child must be the LinearLayout strip holding the tab views; if it is anything
        // else, no mode is changed.
        val childView = getChildAt(ZERO) as? LinearLayout ?: return
        // The tab mode is adjusted later on the UI thread, once the tab strip has a width.
        post { adjustTabMode(childView) }
    }

    private fun adjustTabMode(childTabLinearLayout: LinearLayout) {
        val actualChildWidth = childTabLinearLayout.run {
            // Measuring with UNSPECIFIED specs gives each tab its natural width, whatever the
            // current mode; a null child returns from adjustTabMode altogether.
            forEach { it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) }

            (0 until childCount).sumOf { (getChildAt(it) ?: return).measuredWidth }
        }

        val childWidth = childTabLinearLayout.run { width - paddingLeft - paddingRight }
        // Example: a 1080 px strip with no padding and tabs summing to 900 px leaves 180, so fill
        // and fixed; 1080 px or more gives centre and scrollable.
        val remainedSpace = childWidth - actualChildWidth

        tabGravity = if (remainedSpace > ZERO) TabLayout.GRAVITY_FILL else TabLayout.GRAVITY_CENTER
        tabMode = if (remainedSpace > ZERO) TabLayout.MODE_FIXED else TabLayout.MODE_SCROLLABLE
    }
}
