/*
 * Holds one academy player parsed by Gson from JSON, with training, sale-price, injury, promotion
 * and last-training details in nested DTOs. Nullable fields may be absent.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AcademyPlayerDto(
    val id: Int,
    val name: String,
    val age: Int,
    @SerializedName("position")
    val post: Int,
    val location: List<Float>?,
    val energy: PlayerEnergyDto?,
    val face: Map<String, Int>,
    val powers: Map<String, Int>?,
    val totalPower: Int,
    val hasTrained: Boolean,
    val trainingPrice: List<TrainingPriceDto>?,
    val canBeTrained: Boolean,
    val club: ClubDto?,
    val isForSale: Boolean,
    val canBeSold: Boolean,
    val minPrice: AssetsDto?,
    val maxPrice: AssetsDto?,
    val minTotalPowerForDiamonds: Int,
    val suggestedPrice: AssetsDto?,
    val goals: Int,
    val isInjured: Int,
    val injuredTo: Long?,
    val isPromoted: Boolean?,
    val remainingPromotingTime: Long?,
    val progressRate: Float,
    val lastTrain: AcademyPlayerLastTrainDetailsDto?,
)
