/*
 * Describes one transfer filter option read by Gson, with light and dark logos, several name forms
 * and a type.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferFilterDto(
    @SerializedName("id") val id: Int,
    @SerializedName("logo") val logo: String?,
    @SerializedName("logo_dark") val logoDark: String?,
    @SerializedName("name_fa") val nameFa: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("localized_name") val localizedName: String?,
    @SerializedName("type") val type: String?
)
