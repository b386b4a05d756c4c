/*
 * Holds a comments summary that Gson maps from snake_case keys: two totals plus top users and top
 * comments, either list possibly null.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep
import com.jalvaren.obvario.model.user.User
import com.google.gson.annotations.SerializedName

@Keep
data class CommentsDto(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("users_total_count") val usersTotalCount: Int,
    @SerializedName("top_users") val topUsers: List<User>?,
    @SerializedName("top") val topComments: List<Comment>?
)
