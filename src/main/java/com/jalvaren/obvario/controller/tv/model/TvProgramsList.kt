package com.jalvaren.obvario.controller.tv.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import unnamed.bt4

/**
 * programs can be null, not only empty; check both.
 */
@Keep
@Parcelize
data class TvProgramsList(
    @bt4("list") val programs: List<TvProgram>?
) : Parcelable
