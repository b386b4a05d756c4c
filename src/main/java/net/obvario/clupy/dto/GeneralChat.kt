/*
 * Holds a single chat room number, and @Keep stops code shrinking from removing or renaming it.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class GeneralChat (
    val roomNumber: Int
)
