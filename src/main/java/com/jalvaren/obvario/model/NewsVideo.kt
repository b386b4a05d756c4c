/*
 * Pairs optional news and video ids with an optional URL, each defaulting to null.
 */
package com.jalvaren.obvario.model

data class NewsVideo(val newsId: Int? = null, val videoId: Int? = null, val url: String? = null)
