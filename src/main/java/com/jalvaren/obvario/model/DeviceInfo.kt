/*
 * Holds a device identifier, zero by default, which @Keep shields from code shrinking.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class DeviceInfo(
    val deviceId: Int = 0
)
