/*
 * Display data for one chat room; every field is nullable and defaults to null.
 */
package com.bravito.setting.model

import androidx.annotation.Keep
import com.jalvaren.obvario.model.BannerDto

@Keep
data class ChatRoomDto constructor (
   val image: String? = null,
   val id: Int? = null,
   val type: String? = null,
   val isGift: Boolean? = null,
   val strokeColor: String? = null,
   val label: String? = null,
   val labelIcon: String? = null,
    val banner: BannerDto? = null
)
