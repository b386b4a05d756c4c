package com.jalvaren.obvario.model

import unnamed.JsonField

/**
 * deviceToken defaults to null, so this can be built without arguments.
 */
data class LiveStreamDevice(
        @JsonField("device_token")
        val deviceToken: String? = null
)
