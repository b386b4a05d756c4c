/*
 * Minimal chat reference with an id and a mute state. Gson parses it from is_silent or is_muted,
 * and @Parcelize makes it parcelable.
 */
package com.jalvaren.obvario.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ChitChatInfo(
        val id: Long,
        @SerializedName(value = "is_silent", alternate = ["is_muted"])
        val isMuted: Boolean
) : Parcelable
