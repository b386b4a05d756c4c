/*
 * Holds the goal hint switch and two timings, each defaulting to a companion constant.
 */
package com.bravito.setting.model

data class GoalHintSettings(
    val isEnabled: Boolean = DEFAULT_IS_ENABLED,
    val duration: Int = DEFAULT_DURATION,
    val animationDuration: Int = DEFAULT_ANIMATION_DURATION,
) {
    /**
     * Defaults give enabled hints, duration 5000 and animation 300.
     */
    companion object {
        const val DEFAULT_IS_ENABLED = true
        const val DEFAULT_DURATION = 5000
        const val DEFAULT_ANIMATION_DURATION = 300
    }
}
