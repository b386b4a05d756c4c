/*
 * Describes one news category filter deserialized with Gson, where "name" may arrive under "title"
 * or "name". It derives a numeric id, a preference key and a badge label from its fields. It also
 * checks whether its name matches one of the fixed localized filter names built in the companion
 * object.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName
import com.jalvaren.obvario.R
import unnamed.AppUtils

data class NewsFilter(
    @SerializedName(value = "title", alternate = ["name"]) val name: String? = null,
    @SerializedName("path") val path: String? = null,
    val image: String? = null,
    val isOccasional: Boolean = false,
    val type: String? = null,
) {

    /**
     * The id comes from the path's hash, so filters with equal paths share an id, and a null path
     * hashes to 0.
     */
    val id: Int get() = path.hashCode()

    val showTimeInterval = 60 * 60 * 1000L // 1 hour

    /**
     * A null name is concatenated as "null", so the key becomes "nulltagShown".
     */
    val saveFilterName: String get() = name + "tagShown"

    var badgeTitle: String? = null
        get() = if (isOccasional && field == null) AppUtils.getString(R.string.new_badge) else field
        private set

    val isPermanentNewsFilter: Boolean
        get() = setOf(*permanentFilters).contains(name)


    companion object {
        val permanentFilters =
            arrayOf(
                AppUtils.getString(R.string.all),
                AppUtils.getString(R.string.persian_news),
                AppUtils.getString(R.string.world_news),
                AppUtils.getString(R.string.books)
            )
    }

    override fun toString(): String {
        return "(name=$name, path=$path)"
    }
}
