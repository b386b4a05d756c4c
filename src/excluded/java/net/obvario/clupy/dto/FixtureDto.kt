package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonKey

/**
 * id is nullable, so a fixture may arrive without one.
 */
@Keep
data class FixtureDto(
    @JsonKey("id") val id: Int?
)
