package com.jalvaren.obvario.model.user

import unnamed.JsonKey

/**
 * Both flags default to false when not passed to the constructor.
 */
data class UserCheck(
    @JsonKey("exist") val exist: Boolean = false,
    @JsonKey("use_firebase") val isUseFirebase: Boolean = false,
) {
    fun doesExist(): Boolean = exist
}
