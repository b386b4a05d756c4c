/*
 * Holds a list of News items with an optional path and icon.
 */
package com.jalvaren.obvario.model

data class NewsData(
    val list: List<News>,
    val path: String?,
    val icon: String?,
)
