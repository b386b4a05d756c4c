// A button's loading look: a small spinning circle in place of its text (resetLoadingButton undoes it).
package unnamed

import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable

/** Shows a spinning circle of [iconColor] at the start of the button, its text hidden (its width kept). */
fun MaterialButton.setLoadingIcon(iconColor: Int) {
    val spec = CircularProgressIndicatorSpec(
        context, null, 0,
        com.google.android.material.R.style.Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall
    )
    spec.indicatorColors = intArrayOf(iconColor)
    icon = IndeterminateDrawable.createCircularDrawable(context, spec)
    iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
    textScaleX = 0f
    iconSize = textSize.toInt()
}
