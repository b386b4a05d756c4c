/*
 * Holds a nullable list of banners read from JSON.
 */
package com.bravito.setting.model

import androidx.annotation.Keep
import com.jalvaren.obvario.model.BannerDto

@Keep
data class BannersDto(
    val banners: List<BannerDto>?,
)
