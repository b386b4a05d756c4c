/*
 * Describes a standings rule as an id, a colour string and a display text.
 */
package com.jalvaren.obvario.model.standing

import androidx.annotation.Keep

@Keep
data class StandingRule(
    val id: Int,
    val color: String,
    val text: String,
)
