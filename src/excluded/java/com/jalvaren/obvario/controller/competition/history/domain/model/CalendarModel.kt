/*
 * Holds one calendar entry with an id, a name and a current flag, mapped from JSON fields, passed
 * between Android components as a Parcelable and kept by @Keep from code shrinking.
 */
package com.jalvaren.obvario.controller.competition.history.domain.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.JsonField
import unnamed.ModelDeserializer
import unnamed.ModelSerializer

@Keep
@Parcelize
data class CalendarModel(
    @JsonField("id")
    val id: Int,
    @JsonField("name")
    val name: String,
    @JsonField("is_current", alternate = ["isCurrent"])
    val isCurrent: Boolean
) : Parcelable {

    class CalendarAdapter : ModelSerializer, ModelDeserializer
}
