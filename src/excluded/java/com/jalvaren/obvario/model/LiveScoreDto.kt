/*
 * Holds one live-score payload: the current tab plus optional competitions, live box banner, TV
 * programs and highlights.
 */
package com.jalvaren.obvario.model

import androidx.annotation.Keep

import com.jalvaren.obvario.controller.tv.model.TvProgram

@Keep
data class LiveScoreDto(
        val currentTab: String,
        val competitionMatches: List<Competition>?,
        val liveBox: LiveBoxBanner?,
        val programBox: List<TvProgram>?,
        val highlights: HighlightsDto?
)
