// Showing an onboarding balloon (BaseBalloonFactory) against a view once the view is laid out.
package unnamed

import android.view.View
import androidx.core.view.doOnLayout
import com.skydoves.balloon.BalloonAlign

/** Shows the balloon under [view] once it is laid out; nothing for a null or hidden view. */
fun BaseBalloonFactory.showBelow(view: View?) {
    if (view != null) showWhenLaidOut(view, BalloonAlign.BOTTOM)
}

/** Shows the balloon over [view] once it is laid out; nothing for a null or hidden view. */
fun BaseBalloonFactory.showAbove(view: View?) {
    if (view != null) showWhenLaidOut(view, BalloonAlign.TOP)
}

private fun BaseBalloonFactory.showWhenLaidOut(view: View, align: BalloonAlign) {
    if (view.visibility != View.VISIBLE) return
    view.doOnLayout { createBalloon(it).showAlign(align, it) }
}
