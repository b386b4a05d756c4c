/*
 * Holds a competition's seasons and names, read from JSON through Gson serialized names.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PlayerCompetitionStatistic(
        val seasons: List<Season>?,
        @SerializedName("competition_name") private val _competitionName: String?,
        @SerializedName("localized_competition_name") private val _localizeCompetitionName: String?
) {
    val competitionName: String
        get() {
            // Prefers the localized name, then the plain one, else an empty string; localized null
            // with name "Cup" yields "Cup".
            return _localizeCompetitionName
                    ?: _competitionName
                    ?: ""
        }
}
