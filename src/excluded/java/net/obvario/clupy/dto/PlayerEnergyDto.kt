package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonKey

@Keep
data class PlayerEnergyDto (
    val percentage: Int,
    @JsonKey("drunk")
    val drunk: Boolean,
    @JsonKey("level")
    val level: Int?
)
