/*
 * Wraps a single access token string as an immutable value.
 */
package net.obvario.clupy.dto

import androidx.annotation.Keep

@Keep
data class AuthDto(val accessToken: String)
