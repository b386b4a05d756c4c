package net.obvario.clupy.dto

import androidx.annotation.Keep

/**
 * obvarioUserId is nullable; check it before using it as an identifier.
 */
@Keep
data class ObvarioUserDto(
    val obvarioUserId: Int?
)
