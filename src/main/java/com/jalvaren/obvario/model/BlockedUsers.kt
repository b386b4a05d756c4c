/*
 * Wraps an optional list of blocked users, which is null when none is given.
 */
package com.jalvaren.obvario.model

import com.jalvaren.obvario.model.user.User

data class BlockedUsers(
    val blockedUsers: List<User>? = null
)
