/*
 * Gson wrapper: JSON "tabs" array becomes competitions; @Keep prevents shrinking.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CompetitionTabs(

    @field:SerializedName("tabs") val competitions: List<Competition>? = null)
