package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Unlike LazyListDto, items here is nullable, and SerializedName lists alternate names.
 */
@Keep
data class ListHolder<T>(
    @SerializedName(value = "list", alternate = ["ids", "items"]) val items: List<T>?,
    @SerializedName(value = "next_page_url", alternate = ["nex_page_url"]) val nextPageUrl: String? = null
)
