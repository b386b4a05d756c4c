/*
 * Holds one visit by a user, read by Gson from the snake_case keys last_visited_at and has_seen,
 * and passed between Android components as a Parcelable.
 */
package com.jalvaren.obvario.model

import android.os.Parcelable
import com.jalvaren.obvario.model.user.User
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class VisitDto(
    val id: Long,
    val user: User,
    @field:SerializedName("last_visited_at") val lastVisit: Long,
    @field:SerializedName("has_seen") val hasSeen: Boolean
) : Parcelable
