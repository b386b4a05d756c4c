/*
 * Describes an airdrop, whose product is read from the JSON key "package".
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AirdropDto(
    val title: String?,
    val image: String?,
    @SerializedName("package") val product: ProductDto?
)
