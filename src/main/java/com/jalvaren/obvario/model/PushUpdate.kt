/*
 * Pairs an update type string with an optional payload, null by default.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class PushUpdate<T>(val type: String, val data: T? = null)
