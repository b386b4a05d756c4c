package net.obvario.clupy.dto

import androidx.annotation.Keep
import unnamed.bt4

/**
 * Kept under shrinking; only avatar may be null.
 */
@Keep
data class ClubInfoDto(
    val id: Int,
    val name: String,

    @bt4(value = "avatar", alternate = ["cover"])
    val avatar: String?
)
