package com.jalvaren.obvario.model

import androidx.annotation.Keep
import unnamed.BundleFactory
import com.google.gson.annotations.SerializedName

/**
 * Name of a calendar.
 *
 * @param nameFa Persian name of the calendar.
 * @param nameEn English name of the calendar. value is wrapped with [JsonName] annotation for parsing.
 * @param localizedName localized name of the calendar.
 *
 * @property name calendar name chosen from [localizedName], [nameEn] and [nameFa].
 */
@Keep
data class CalendarName(
    val nameFa: String?,
    @SerializedName(value = "name", alternate = ["name_en"])
    val nameEn: String?,
    val localizedName: String?,
) {
    /**
     * Declared in the body, so it is recomputed on each access and left out of equals, hashCode
     * and copy.
     */
    val name get() = BundleFactory.selectLocalizedName(localizedName, nameEn, nameFa)
}
