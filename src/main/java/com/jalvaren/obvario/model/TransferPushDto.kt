/*
 * Gson fills the id from either the "id" or the "transfer_id" key.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransferPushDto(
    @SerializedName(value = "id", alternate = ["transfer_id"]) val id: Int
)
