/*
 * Holds one player's data as decoded from JSON by Gson, including nested energy, club, price and
 * training-price objects. The @SerializedName annotations set the JSON key wherever it differs
 * from the Kotlin property name, such as "position" for post.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayerDto (
    val id: Int,
    val name: String,
    val age: Int,
    @SerializedName("position")
    val post: Int,
    val location: List<Float>?,
    val energy: PlayerEnergyDto?,
    @SerializedName("is_retired")
    val isRetired: Boolean?,
    val face: Map<String, Int>,
    @SerializedName("face_url")
    val faceUrl: String?,
    val powers: Map<String, Int>?,
    val totalPower: Int,
    val hasTrained: Boolean,
    val trainingPrice: List<TrainingPriceDto>?,
    val canBeTrained: Boolean,
    @SerializedName("is_in_lineup")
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
    @SerializedName("remaining_time")
    val remainingInSeconds: Long?,
    @SerializedName("is_expired")
    val isExpired: Boolean?,
    @SerializedName("ticket_price")
    val ticketPrice: Int? = null,
    @SerializedName("remaining_in_seconds")
    val remainingInSecondsAlt: Long? = null,
)
