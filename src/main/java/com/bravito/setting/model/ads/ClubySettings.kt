package com.bravito.setting.model.ads

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.jalvaren.obvario.model.BannerDto
import com.google.gson.annotations.SerializedName

/**
 * Clupy Settings Dto
 */
@Keep
data class ClubySettings(
    val url: String?,

    @SerializedName("enabled")
    val enabled: Boolean = false,

    val agent: String?,

    val tooltipText: String?,

    val migrationDeadline: Long?,

    val clupyEnabled: Boolean = true,

    /**
     * User percentage that rollout to use clupy.
     */
    val clupyRollout: Float? = null,

    val update: ForceUpdate? = null,

    val cloopyUpdate: ForceUpdate? = null,

    val isRetrainingPackEnabled: Boolean = false,

    val playerSearchRange: List<JsonObject>? = null,

    /**
     * Max wall posts number per user in one day
     */
    val maxWallPostsPerDay: Int?,

    /**
     * Max number of users in one club
     */
    val clanSize: Int?,

    /**
     * Max clan score
     */
    val clanMaxScore: Int?,

    /**
     * CLUPY costs to create a club
     */
    val clanCreateCost: List<Int>?,

    /**
     * CLUPY costs to edit club name.
     */
    val clanEditNameCost: List<Int>?,

    /**
     * CLUPY costs to change club avatar
     */
    val clanAvatarChangeCost: List<Int>?,

    /**
     * CLUPY costs to change cover image
     */
    val clanCoverChangeCost: List<Int>?,

    val topClanHints: List<String>?,

    /**
     * A Flag indicating clan transfer is enabled or disabled.
     */
    val clanTransferEnabled: Boolean,

    val cupTypes: List<Map<String, List<Int>>>?,

    val clanCupTypes: List<Map<String, List<Int>>>?,

    /**
     * Rules for CLAN CUP
     */
    val clanCupRules: List<String>?,

    /**
     * Show or hide delete user club
     */
    val isDeletingClubEnabled: Boolean?,

    val cclHints: List<String>?,

    val homeBanner: BannerDto? = null,

    val showAirdropDialogOnResume: Boolean,

    val academy: ClupyAcademySettings = ClupyAcademySettings(),

    val telegramUrl: String?,

    val termsUrl: String?,

    val privacyUrl: String?

)
