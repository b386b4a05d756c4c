package com.jalvaren.obvario.model.user

import unnamed.SerializedName

/**
 * The annotation fixes the JSON key for the single token field.
 */
data class UserVerification (
    @SerializedName("token") val token: String
)
