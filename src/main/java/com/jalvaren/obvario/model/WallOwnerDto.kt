/*
 * Wraps a wall owner's User, which may be null; @Keep protects it from shrinking.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.jalvaren.obvario.model.user.User

@Keep
data class WallOwnerDto(
    val user: User?
)
