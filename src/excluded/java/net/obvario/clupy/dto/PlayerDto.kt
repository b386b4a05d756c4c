package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonKey

@Keep
data class PlayerDto (
    val id: Int,
    val name: String,
    val age: Int,
    @JsonKey("position")
    val post: Int,
    val location: List<Float>?,
    val energy: PlayerEnergyDto?,
    @JsonKey("is_retired")
    val isRetired: Boolean?,
    val face: Map<String, Int>,
    @JsonKey("face_url")
    val faceUrl: String?,
    val powers: Map<String, Int>?,
    val totalPower: Int,
    val hasTrained: Boolean,
    val trainingPrice: List<TrainingPriceDto>?,
    val canBeTrained: Boolean,
    @JsonKey("is_in_lineup")
    val isInLineup: Boolean?,
    val club: ClubDto?,
    val isForSale: Boolean,
    val canBeSold: Boolean,
    val minPrice: AssetsDto?,
    val maxPrice: AssetsDto?,
    val minTotalPowerForDiamonds: Int,
    val price: AssetsDto,
    val goals: Int,
    val isInjured: Int,
    val injuredTo: Long?,
    val progressRate: Float,
    val type: Int?,
    @JsonKey("remaining_time")
    val remainingInSeconds: Long?,
    @JsonKey("is_expired")
    val isExpired: Boolean?,
    @JsonKey("ticket_price")
    val ticketPrice: Int? = null,
    @JsonKey("remaining_in_seconds")
    val remainingInSecondsAlt: Long? = null,
)
