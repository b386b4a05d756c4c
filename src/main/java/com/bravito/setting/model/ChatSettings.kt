/*
 * Two required chat toggles, for reactions and for chat inside live video.
 */
package com.bravito.setting.model

import androidx.annotation.Keep

@Keep
data class ChatSettings constructor(
    val isReactionEnabled: Boolean,
    val isChatEnableInLiveVideo: Boolean,
)
