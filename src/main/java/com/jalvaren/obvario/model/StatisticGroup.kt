/*
 * Holds a titled group of statistic items mapped from JSON by Gson through the serialized names,
 * with @Keep so shrinking leaves those fields in place; the accessors hand back the raw fields in
 * non-null or fixed form.
 */
package com.jalvaren.obvario.model

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class StatisticGroup(
    @SerializedName("group_name") private val groupTitle: String?,
    @SerializedName("items") private val _items: List<StatisticItem>?
) {

    val title: CharSequence?
        get() = plainTitle()

    /**
     * A missing or null "items" array becomes an empty list, so callers can iterate without a null
     * check.
     */
    val items: List<StatisticItem>
        get() = _items ?: emptyList()

    val moreDrawableRes: Int
        get() = 0

    val leadingImage: String?
        get() = null

    fun getLeadingLogo(context: Context?): Drawable? {
        return null
    }

    fun showMoreIcon(): Boolean {
        return false
    }

    fun plainTitle(): String? {
        return groupTitle
    }

    override fun toString(): String {
        return "StatisticGroup(title=$groupTitle, _items=$_items)"
    }
}
