package com.bravito.setting.model.ads

import androidx.annotation.Keep

import com.jalvaren.obvario.model.BannerDto

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * ClupySettings is model class of clupy settings.
 *
 * @param enabled is flag whether clupy already enabled or not
 * @param tooltipText is data indicating clupy tooltip text
 * @param missionRewards reward each missions
 * @param maxWallPostsPerDay Max available clan wall posts per day
 * @param cupTypes the types of cups in the system
 * @param telegramUrl is url of clupy telegram.
 */
@Keep
data class ClupySettings(
    val url: String?,
    @SerializedName("enabled")
    val enabled: Boolean = false,
    val agent: String?,
    val tooltipText: String?,
    val migrationDeadline: Long?,
    val clupyEnabled: Boolean = true,
    val clupyRollout: Float? = null,
    val update: ForceUpdate? = null,
    val cloopyUpdate: ForceUpdate? = null,
    val isRetrainingPackEnabled: Boolean = false,
    val playerSearchRange: List<JsonObject>? = null,
    val maxWallPostsPerDay: Int?,
    val clubsFullCapacityCount: Int?,
    val clanSize: Int?,
    val clanMaxScore: Int?,
    val clanCreateCost: List<Int>?,
    val clanEditNameCost: List<Int>?,
    val clanAvatarChangeCost: List<Int>?,
    val clanCoverChangeCost: List<Int>?,
    val topClanHints: List<String>?,
    val clanTransferEnabled: Boolean,
    val cupTypes: List<Map<String, List<Int>>>?,
    val clanCupTypes: List<Map<String, List<Int>>>?,
    val clanCupRules: List<String>?,
    val cclHints: List<String>?,
    val homeBanner: BannerDto? = null,
    val showAirdropDialogOnResume: Boolean,
    val academy: ClupyAcademySettings = ClupyAcademySettings(),
    @SerializedName("telegram")
    val telegramUrl: String?,
    val termsUrl: String?,
    val privacyUrl: String?,
    val missionRewards: List<MissionRewardDto>?,
    /** The support page's address (the profile status dialog's support button). */
    val supportUrl: String? = null,
)
