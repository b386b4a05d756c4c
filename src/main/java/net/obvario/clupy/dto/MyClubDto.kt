/*
 * Gson maps this club summary: the detail, nullable matches and missions, and a gift flag read
 * from either of two JSON keys.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyClubDto(
    val detail: ClubDto,
    val matches: ClubMatchesDto?,
    val missions: List<MissionDto>?,
    @SerializedName(value = "has_daily_gift", alternate = ["is_daily_gift_available"])
    val isDailyGiftAvailable: Boolean
)
