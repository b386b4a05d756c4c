/*
 * Holds a player's profile fields as nullable strings as Gson reads them, so numeric-looking
 * values like height, age and number are not parsed here.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferPlayerProfileDto(
    @SerializedName("height") val height: String?,
    @SerializedName("weight") val weight: String?,
    @SerializedName("age") val age: String?,
    @SerializedName("full_birthplace") val fullBirthplace: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("position") val position: String?
)
