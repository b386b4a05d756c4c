/*
 * Maps the auth response, marking guest sessions with isGuest.
 */
package app.bravito.cloopy.network.response

import androidx.annotation.Keep

@Keep
data class CloopyAuthDto(val tokenType: String, val accessToken: String, val isGuest: Boolean) {
    /**
     * Joins the two parts with one space, so "A" and "b" give "A b".
     */
    val token get() = "$tokenType $accessToken"
}
