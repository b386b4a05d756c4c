/*
 * Models one group of player items with a type code, a title, an optional expanded-by-default flag
 * and text for when items are empty.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SpecialSectionDto(
    @SerializedName(value = "type") val type: Int,
    @SerializedName(value = "is_expanded_by_default") val isExpandedByDefault: Boolean?,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "empty_text") val emptyText: String?,
    @SerializedName(value = "items") val items: List<SpecialPlayerItemDto>?,
)
