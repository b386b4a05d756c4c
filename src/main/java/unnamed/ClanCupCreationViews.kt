package unnamed

import com.google.android.material.slider.Slider

// The clan cup creation sheet's list spacing and cup-type slider.

/** Gaps of [left], [top] and [right] around every item of a grid. */
fun ItemSpacing(left: Int, top: Int, right: Int) = SpacingItemDecoration(left, top, right, 0)

/** A slider over the steps 0 to [steps]; [onStep] gets the step shown, first the current one. */
fun Slider.setUpSteps(steps: Int, onStep: (Int) -> Unit) {
    valueFrom = 0f
    valueTo = steps.toFloat()
    stepSize = 1f
    value = 0f
    clearOnChangeListeners()
    addOnChangeListener { _, value, _ -> onStep(value.toInt()) }
    onStep(0)
}
