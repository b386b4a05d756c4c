/*
 * Holds mutable like and dislike state with counts for a news or video item, timestamped at
 * creation.
 */
package com.jalvaren.obvario.model

data class LikeData @JvmOverloads constructor(var newsId: Int = 0, var videoId: Int = 0, var liked: Boolean? = null,
                    var disliked: Boolean? = null, var likeNumber: Int? = 0,
                    var dislikeNumber: Int? = 0, var savedTime: Long = System.currentTimeMillis())
