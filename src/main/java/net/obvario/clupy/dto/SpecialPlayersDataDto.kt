package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Payload for special players.
 */
@Keep
data class SpecialPlayersDataDto(
    @SerializedName(value = "ticket") val ticket: SpecialTicketDto?,
    @SerializedName(value = "sections") val sections: List<SpecialSectionDto>?,
)
