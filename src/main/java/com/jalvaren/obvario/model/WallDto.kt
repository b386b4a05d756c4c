/*
 * Pairs a wall id with an integer status; @Keep protects it from shrinking.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class WallDto(
    val id: Long,
    val status: Int
)
