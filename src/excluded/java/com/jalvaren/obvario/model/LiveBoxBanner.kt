/*
 * Describes a parcelable banner read from JSON: a cover image plus a program to open, given
 * directly or rebuilt from the first match or news entry whose id equals matchId or newsId. The
 * lookup tries the program first, then matches, then news.
 */
package com.jalvaren.obvario.model

import android.os.Parcelable
import com.jalvaren.obvario.controller.tv.model.TvProgram
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
import unnamed.wf1

@Parcelize
data class LiveBoxBanner(
    @SerializedName("image_url")
    val cover: String? = null,
    @SerializedName("program")
    private val _program: TvProgram? = null,
    val ratio: Float = 2.83f,
    @SerializedName("matches")
    @wf1
    private val matches: List<Match>? = null,
    @SerializedName("news")
    @wf1
    private val news: List<News>? = null,
    @wf1
    private val matchId: Int? = null,
    @wf1
    private val newsId: Int? = null
) : Parcelable {

    // Falls back to a program built from the referenced match, then the referenced news item
    fun getProgram(): TvProgram? {
        _program?.let { return _program }

        matches?.find { it.matchId == matchId }?.tvProgram?.let {
            // The rebuilt program copies only the id and broadcasting flag, and the other fields
            // take fixed or default values.
            return TvProgram(id = it.id, createdAt = "", isBroadcasting = it.isBroadcasting, isPast = "match")
        }
        news?.find { it.id == newsId }?.tvProgram?.let {
            return TvProgram(id = it.id, isBroadcasting = it.isBroadcasting)
        }
        return null
    }

    val isEnabled: Boolean
        get() {
            // Reruns the whole program lookup on every read.
            return cover != null && getProgram() != null
        }
}
