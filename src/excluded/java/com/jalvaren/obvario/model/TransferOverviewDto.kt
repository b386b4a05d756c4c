/*
 * Bundles one transfer with optional related videos, related transfers and a player profile.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class TransferOverviewDto(
    val transfer: TransferDto,
    val relatedVideos: List<News>?,
    val relatedTransfers: List<TransferDto>?,
    val playerProfile: TransferPlayerProfileDto?
)
