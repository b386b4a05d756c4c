/*
 * Holds a titled reels group with an icon; every field is nullable.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class NewsReelsData(
    val title: String?,
    val icon: String?,
    val items: List<ReelDto>?,
)
