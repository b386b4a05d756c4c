/*
 * Holds the live score month range and tab count.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class LiveScoreSettings(
    val monthsBefore: Int? = -1,
    val monthsAfter: Int? = 13,
    val tabsCount: Int? = 100,
) {
    companion object {
        /**
         * One shared instance with every default: -1, 13 and 100.
         */
        val DEFAULT = LiveScoreSettings()
    }
}
