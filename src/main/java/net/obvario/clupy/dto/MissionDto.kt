/*
 * Describes one mission with its count and remaining progress, done and redeemed flags, and an
 * optional prize and deeplink.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * If has_redeemed or deeplink is missing from the JSON, the value ends up false or null.
 */
@Keep
data class MissionDto(
    val id: Int,
    val type: Int,
    val title: String,
    val count: Int,
    val remaining: Int,
    @SerializedName("is_done") val isDone: Boolean,
    @SerializedName("has_redeemed") val isRedeemed: Boolean = false,
    val prize: RewardBundleDto?,
    val deeplink: String? = null,
    val category: Int
)
