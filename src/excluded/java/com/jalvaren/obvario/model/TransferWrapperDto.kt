/*
 * Gson reads the JSON keys "list" and "filter" into transfers and filter options; either may be
 * null.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferWrapperDto(
    @SerializedName("list") val transferList: List<TransferDto>?,
    @SerializedName("filter") val filters: List<TransferFilterDto>?
)
