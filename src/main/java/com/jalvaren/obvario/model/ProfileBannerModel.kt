/*
 * Banner settings: a nullable URL, aspect ratio and deep link, plus a GIF flag.
 */
package com.jalvaren.obvario.model

data class ProfileBannerModel(
    val url: String? = null,
    val aspectRatio: Float? = null,
    val deepLink: String? = null,
    val isGif: Boolean = false,
)
