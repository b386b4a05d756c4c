/*
 * Carries quiz settings parsed from JSON by Gson; every property has a default.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName

data class QuizRoyalSettings(
    val leaderboardDates: List<String>? = null,
    @SerializedName("enabled_v2")
    val enabled: Boolean = false,
    val duelEnabled: Boolean = false,
    val leagueIntroductionHtml: String? = null,
    val questionsReportingConfigs: Map<String, String>? = null,
    val rankAnimationEnabled: Boolean = false,
    val isBadgeDialogEnabled: Boolean = true,
    val reactionsMinInterval: Long = 3000L,
    val creatingQuestion: CreateQuestionSettings = CreateQuestionSettings()
)
