package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.JsonObjectWrapper

/**
 * data stays an untyped JSON wrapper, so its fields are not checked here.
 */
@Keep
data class ClupyPushPayload(
    val type: Int,
    val data: JsonObjectWrapper
)
