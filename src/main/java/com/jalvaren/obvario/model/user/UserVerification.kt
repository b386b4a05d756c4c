/*
 * Gson-mapped body holding a single verification "token" string.
 */
package com.jalvaren.obvario.model.user

import com.google.gson.annotations.SerializedName

data class UserVerification (
    @SerializedName("token") val token: String
)
