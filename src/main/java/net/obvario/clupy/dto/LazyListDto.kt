/*
 * Holds one page of items and, optionally, the URL of the next page.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class LazyListDto<T>(
    val items: List<T>,
    val nextPageUrl: String? = null
)
