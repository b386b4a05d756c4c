/*
 * Holds one ranked prize entry for a cup; snake_case JSON keys map through SerializedName, and
 * icon defaults to null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrizeDto(
    @field:SerializedName("cup_id")
    val cupId: Int,
    val rank: Long,
    @field:SerializedName("rank_title")
    val rankTitle: String,
    @field:SerializedName("prizes_text")
    val prizesText: String,
    val icon: String? = null,
    val description: List<String>
)
