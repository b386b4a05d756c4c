package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.bt4

/**
 * Unlike LazyListDto, items here is nullable, and bt4 lists alternate names.
 */
@Keep
data class ListHolder<T>(
    @bt4(value = "list", alternate = ["ids", "items"]) val items: List<T>?,
    @bt4(value = "next_page_url", alternate = ["nex_page_url"]) val nextPageUrl: String? = null
)
