/*
 * Holds challenge and quiz settings that Gson maps from snake_case JSON keys.
 */
package com.bravito.setting.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing keys leave nulls, suggestions off and position "top".
 */
data class ChallengeSettings(
    @SerializedName("match_making_gifs")
    val matchMakingGifs: List<String>? = null,
    @SerializedName("quiz_store_banner")
    val quizStoreBanner: Notice? = null,
    @SerializedName("quiz_royale_banner")
    val quizRoyaleBanner: Notice? = null,
    @SerializedName("suggest_question_enabled")
    val isSuggestQuestionEnabled: Boolean = false,
    @SerializedName("store_notice_position")
    val storeNoticePosition: String = "top"
)
