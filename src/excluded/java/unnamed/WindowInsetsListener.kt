/*
 * Tracks whether a window insets animation with type-mask bit 8 is running. Prepare sets the
 * shared flag, and end clears it and requests fresh insets for the decor view. Every progress step
 * passes the flag to WindowStyler.applyInsets with the window and view.
 */
package unnamed

import android.view.View
import android.view.Window
import kotlin.jvm.internal.Ref

public class WindowInsetsListener(
    public val insetsConsumed: Ref.BooleanRef,
    public val window: Window,
    public val view: View,
) : WindowInsetsCallback(1) {
    override fun onAnimationEnd(animation: InsetsAnimation) {
        if ((animation.impl.typeMask() and 8) != 0) {
            insetsConsumed.element = false
            val decorView = window.decorView
            ViewRegistry.views
            WindowInsetsHelper.requestInsets(decorView)
        }
    }

    override fun onAnimationPrepare(animation: InsetsAnimation) {
        if ((animation.impl.typeMask() and 8) != 0) {
            insetsConsumed.element = true
        }
    }

    override fun onAnimationProgress(insets: InsetsState, runningAnimations: List<InsetsAnimation?>): InsetsState {
        return WindowStyler.applyInsets(window, view, insets, insetsConsumed.element)
    }
}
