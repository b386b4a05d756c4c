/*
 * Text entry with an optional resource id (default 0), image and uri.
 */
package com.jalvaren.obvario.model

data class MatchInfoItem(
    val text: String,
    val resId: Int = 0,
    val image: String? = null,
    val uri: String? = null
)
