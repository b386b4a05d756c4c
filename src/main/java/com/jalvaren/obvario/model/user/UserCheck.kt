/*
 * Gson-mapped user existence check whose fields default to false; doesExist simply returns exist.
 */
package com.jalvaren.obvario.model.user

import com.google.gson.annotations.SerializedName

data class UserCheck(
    @SerializedName("exist") val exist: Boolean = false,
    @SerializedName("use_firebase") val isUseFirebase: Boolean = false,
) {
    fun doesExist(): Boolean = exist
}
