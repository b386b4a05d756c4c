package com.jalvaren.obvario.model

import androidx.annotation.Keep

import unnamed.JsonField

/**
 * The JSON key "tabs" maps to competitions. It stays null when the key is absent.
 */
@Keep
data class CompetitionTabs(

    @field:JsonField("tabs") val competitions: List<Competition>? = null)
