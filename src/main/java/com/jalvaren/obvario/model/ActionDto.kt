/*
 * Gson transfer object for an action where every field is nullable and each accepts several JSON
 * key names.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ActionDto(
    @SerializedName(value = "title", alternate = ["label", "text"])
    val text: String?,
    @SerializedName(value = "deeplink", alternate = ["intent"])
    val deeplink: String?,
    @SerializedName(value = "is_open_in_browser", alternate = ["isOpenInBrowser", "open_in_browser"])
    val isOpenInBrowser: Boolean?
)
