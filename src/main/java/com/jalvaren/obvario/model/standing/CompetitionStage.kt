/*
 * A competition stage read by Gson, with JSON key is_current mapped to isCurrent.
 */
package com.jalvaren.obvario.model.standing

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompetitionStage(
    val id: Int,
    val name: String,
    @SerializedName("is_current")
    val isCurrent: Boolean = false,
)
