/*
 * Holds one TV program read from JSON keys such as live_url and view_type, and passes between
 * Android components as a Parcelable. The raw private fields are read through derived members:
 * status and type match stored strings against enum names, viewType matches an integer code, and
 * the live URL is returned only while broadcasting. timestamp defaults to construction time, which
 * the countdown uses.
 */
package com.jalvaren.obvario.controller.tv.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.jalvaren.obvario.model.LiveStream
import com.jalvaren.obvario.model.Match
import com.jalvaren.obvario.model.enums.FollowType
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class TvProgram(
    val id: Int = 0,
    val title: String = "",
    val description: String? = null,
    @SerializedName("live_url") private val _liveUrl: String? = null,
    val isBroadcasting: Boolean = false,
    private val statusText: String? = null,
    val time: String? = null,
    val timeText: String? = null,
    @SerializedName("watchable_type") private val _watchableType: String? = null,
    val coverUrl: String? = null,
    val match: Match? = null,
    private val secondsToStart: Long = 0L,
    @SerializedName("submit_comment") private val submitComment: Int = 0,
    var timestamp: Long = System.currentTimeMillis(),
    @SerializedName("view_type") private val _viewType: Int = 1,
    @SerializedName("information") val about: String? = null,
    @SerializedName("information_html") val information: String? = null,
    val hideTeamsLogo: Boolean = false,
    @SerializedName("is_hot") val isHot: Boolean = false,
    @SerializedName("channel") val channel: LiveStream? = null,
) : Parcelable {

    companion object {
        enum class ViewType(val value: Int) {
            Normal(value = 1),
            ChannelDesign(value = 2)
        }
    }

    // Seconds left until start, reduced by the time passed since [timestamp]; never negative.
    val realRemainingSeconds: Long
        get() = ((System.currentTimeMillis() - timestamp) / 1000)
            .let { passed -> secondsToStart - passed }
            .let { if (it < 0L) 0L else it }

    /**
     * Exact, case-sensitive match against the enum constant names; an unknown or missing
     * statusText yields null.
     */
    val status: TvProgramState?
        get() = TvProgramState.values()
            .find { it.name == statusText }

    val type: TvProgramType?
        get() = TvProgramType.values()
            .find { it.name == _watchableType }

    /**
     * Unknown codes fall back to Normal: 2 gives ChannelDesign, while 0 or 3 gives Normal.
     */
    val viewType
        get() = ViewType.entries
            .find { it.value == _viewType } ?: ViewType.Normal

    /**
     * Null whenever isBroadcasting is false, even if a URL was received.
     */
    fun getLiveUrl() = _liveUrl.takeIf { isBroadcasting }

    fun getLogoUrl() = coverUrl

    fun getName() = title

    fun getFollowType() = FollowType.CONDUCTOR

    /**
     * Any positive submit_comment value enables comments; zero, the default, or a negative value
     * disables them.
     */
    val isCommentsEnabled
        get() = submitComment > 0
}
