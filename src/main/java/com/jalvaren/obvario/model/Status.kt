/*
 * Pairs optional display text with an optional color string.
 */
package com.jalvaren.obvario.model

data class Status(
    val text:String? = null,
    val color:String? = null
)
