/*
 * Parcelable wrapper that reads TvProgram entries from the JSON key list; programs may be null
 * when that key is missing.
 */
package com.jalvaren.obvario.controller.tv.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Keep
@Parcelize
data class TvProgramsList(
    @SerializedName("list") val programs: List<TvProgram>?
) : Parcelable
