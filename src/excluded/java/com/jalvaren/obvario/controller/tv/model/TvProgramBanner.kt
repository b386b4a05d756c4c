/*
 * Wraps a TvProgram with an id and an optional title, description and image.
 */
package com.jalvaren.obvario.controller.tv.model

import androidx.annotation.Keep

@Keep
data class TvProgramBanner(
    val id: Int,
    val title: String?,
    val description: String?,
    val imageUrl: String?,
    val program: TvProgram
)
