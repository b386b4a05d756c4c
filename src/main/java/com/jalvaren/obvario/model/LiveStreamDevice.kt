/*
 * Carries an optional device token, serialized by Gson under the device_token key.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

data class LiveStreamDevice(
        @SerializedName("device_token")
        val deviceToken: String? = null
)
