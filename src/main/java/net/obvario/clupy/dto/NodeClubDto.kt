/*
 * One club inside a fixture node; its id, name and cover may be null.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class NodeClubDto(
    val id: Int?,
    val name: String?,
    val isVerified: Boolean,
    val cover: String?,
    val score: Int
)
