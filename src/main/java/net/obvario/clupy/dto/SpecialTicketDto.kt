/*
 * Carries a ticket balance with its icon and info text, each of which may be absent.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialTicketDto(
    @SerializedName(value = "balance") val balance: Int?,
    @SerializedName(value = "icon") val icon: String?,
    @SerializedName(value = "info") val info: String?,
)
