package unnamed

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** Clips a view to its bounds with corners of the given radius in pixels. */
class RoundOutlineProvider(private val radius: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
    }
}

/** The event logger the app component hands to screens (createMatchDetailHelper). */
typealias AnalyticsTracker = ComponentWrapper
