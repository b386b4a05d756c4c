/*
 * Holds a user profile that Gson reads from the server and that Android passes between components
 * as a Parcelable. Derived properties fill defaults for nullable server fields. They also filter
 * subscription items by name to find assets or total their remaining counts. The clone methods
 * return altered copies and leave the original unchanged.
 */
package com.jalvaren.obvario.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvaren.obvario.model.Avatar
import com.jalvaren.obvario.model.TeamDto
import com.jalvaren.obvario.model.subscription.Asset
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only constructor properties are parcelled; the getter-only properties below are skipped and
 * recomputed on each access.
 */
@Parcelize
data class User(
    @SerializedName("user_id") val id: Int = 0,
    @SerializedName("country_code") private val _countryCode: String? = null,
    val nicknameMessage: String? = null,
    val accessToken: String? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    @SerializedName(value = "avatars_list", alternate = ["avatars"]) val avatars: List<Avatar>? = null,
    val avatarCount: Int? = null,
    val totalLike: Int = 0,
    val totalDislike: Int = 0,
    val score: Int? = null,
    val rank: Int? = null,
    val phoneNumber: String? = null,
    val canChangeNickname: Boolean = false,
    @SerializedName("has_nickname") val _hasNickname: Boolean? = null,
    @SerializedName("shop_items") val subscriptionItems: List<Asset>? = null,
    var isOwner: Boolean = false,
    @SerializedName("user_biography") var biography: String? = null,
    val animType: Int = 0,
    val favoriteTeam: TeamDto? = null,
    val joinedAt: Long? = null,
    @SerializedName("is_friend") var isFriend: Boolean?,
    @SerializedName("is_chat_enabled") private val chatEnabled: Boolean?,
    @SerializedName("topic_name") val chatTopic: String?,
    @SerializedName("is_premium") val isPremium: Boolean
) : Parcelable {
    /**
     * When the server omits the flag, a non-empty nickname counts as having one; e.g. a null flag
     * with "Neo" gives true, and with "" gives false.
     */
    @IgnoredOnParcel
    val hasNickname
        get() = _hasNickname ?: !nickName.isNullOrEmpty()

    /**
     * A missing country code reads as an empty string.
     */
    @IgnoredOnParcel
    val countryCode
        get() = _countryCode.orEmpty()

    /**
     * A missing chat flag means chat is enabled.
     */
    @IgnoredOnParcel
    val isChatEnabled
        get() = chatEnabled ?: true

    // Asset name 1 marks chat assets, 2 marks wall assets
    @IgnoredOnParcel
    val chatAsset
        get() = subscriptionItems?.firstOrNull {
            // Yields null when the list is null or no item matches.
            it.name == 1
                    && it.hasAsset
        }

    @IgnoredOnParcel
    val wallAsset
        get() = subscriptionItems?.firstOrNull {
            it.name == 2
                    && it.hasAsset
        }

    /**
     * Counts every name-1 item whether or not hasAsset is set; e.g. remaining 3 and 2 give 5, and
     * a null list gives 0.
     */
    @IgnoredOnParcel
    val totalRemainingChatAssets
        get() = subscriptionItems?.filter {
            it.name == 1
        }?.sumBy { it.remaining } ?: 0

    /**
     * Same summing as above, over name-2 items.
     */
    @IgnoredOnParcel
    val totalRemainingWallSlots
        get() = subscriptionItems?.filter {
            it.name == 2
        }?.sumBy { it.remaining } ?: 0

    fun cloneWithAvatar(avatar: String?) = copy(avatar = avatar)

    /**
     * Sets the explicit flag, so hasNickname stays true even for a null or empty nickname.
     */
    fun cloneWithNickname(nickname: String?) = copy(nickName = nickname, _hasNickname = true)
}
