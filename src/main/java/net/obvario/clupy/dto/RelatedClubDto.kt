/*
 * Holds one club as read from JSON, with every field nullable so that any key the payload omits
 * can stay null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RelatedClubDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name")val name: String?,
    @SerializedName("cover")val cover: String?,
    @SerializedName("avatar")val avatar: String?,
    @SerializedName("league")val league: Int?,
    @SerializedName("score") val score: Int?
)
