/*
 * Holds in-app review settings that can travel in a Parcel.
 */
package com.bravito.setting.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class InAppReviewSettings(
    val isEnable: Boolean,
    @SerializedName("interval_days")
    private val _intervalDays: Int?,
    val screens: Map<String, Int>
) : Parcelable {
  companion object {
    private const val defaultDisplayIntervalInDays = 30
  }

  /**
   * A missing or null interval_days gives 30; a value of 7 gives 7.
   */
  val intervalDays: Int
    get() = _intervalDays ?: defaultDisplayIntervalInDays
}
