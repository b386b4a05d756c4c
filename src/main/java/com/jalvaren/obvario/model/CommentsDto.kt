package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.jalvaren.obvario.model.user.User
import unnamed.bt4

@Keep
data class CommentsDto(
    @bt4("total_count") val totalCount: Int,
    @bt4("users_total_count") val usersTotalCount: Int,
    @bt4("top_users") val topUsers: List<User>?,
    @bt4("top") val topComments: List<Comment>?
)
