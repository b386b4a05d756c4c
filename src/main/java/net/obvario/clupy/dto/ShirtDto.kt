/*
 * Four integer shirt settings; a Kotlin caller may omit any of them, and it then defaults to 0.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ShirtDto(
    val collar: Int = 0,
    val color: Int = 0,
    val pattern: Int = 0,
    val patternColor: Int = 0

)
