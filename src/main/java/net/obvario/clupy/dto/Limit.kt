/*
 * Holds an integer min and max as a pair.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class Limit(
    val min: Int,
    val max: Int
)
