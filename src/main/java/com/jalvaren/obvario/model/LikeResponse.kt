/*
 * Carries two non-null flags, liked and disliked, and @Keep protects it from code shrinking.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

@Keep
data class LikeResponse(
        val liked: Boolean,
        val disliked: Boolean
)
