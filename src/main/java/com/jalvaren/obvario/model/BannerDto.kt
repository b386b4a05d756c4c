package com.jalvaren.obvario.model

import androidx.annotation.Keep

/**
 * Banner Data Transfer Object of [Banner].
 */
@Keep
data class BannerDto(
    val id: Int?,
    val title: String?,
    val description: String?,
    val image: String?,
    val ratio: Float?,
    val isGif: Boolean,
    val actions: List<ActionDto>?,
    val tabId: String? = null
)
