/*
 * Lists a friendly match's entrance fee and prize assets; either list may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class FriendlyMatchDto(
    val entranceFee: List<AssetsDto>?,
    val prize: List<AssetsDto>?
)
