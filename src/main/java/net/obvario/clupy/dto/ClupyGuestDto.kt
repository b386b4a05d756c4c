/*
 * Guest sign-in credentials.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class ClupyGuestDto(
    val tokenType: String,
    val accessToken: String,
    val isGuest: Boolean
) {
    /**
     * Recomputed on each read: tokenType T and accessToken x yield "T x".
     */
    val token: String
        get() = "$tokenType $accessToken"
}
