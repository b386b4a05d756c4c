package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.bt4

/**
 * message is nullable, so down may come without any text.
 */
@Keep
data class MaintenanceDto(
    @bt4("down") val down: Boolean,
    @bt4("message") val message: String?
)
