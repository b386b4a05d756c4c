/*
 * Minimal club reference: id, name and image.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills avatar from the "avatar" key, or from "cover" when the payload uses that name
 * instead.
 */
@Keep
data class ClubInfoDto(
    val id: Int,
    val name: String,

    @SerializedName(value = "avatar", alternate = ["cover"])
    val avatar: String?
)
