package com.jalvaren.obvario.model

import androidx.annotation.Keep

import unnamed.bt4

/**
 * Every field is nullable, so callers must handle absent values.
 */
@Keep
data class ActionDto(
    @bt4(value = "title", alternate = ["label", "text"])
    val text: String?,
    @bt4(value = "deeplink", alternate = ["intent"])
    val deeplink: String?,
    val isOpenInBrowser: Boolean?
)
