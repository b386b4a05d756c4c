/*
 * Identifies a source by an integer id and an integer type.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class Source(
    val id: Int,
    val type: Int
)
