/*
 * Wraps an optional user, which defaults to null when none is given.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.jalvaren.obvario.model.user.User

@Keep
data class UserModel(
    val user: User? = null
)
