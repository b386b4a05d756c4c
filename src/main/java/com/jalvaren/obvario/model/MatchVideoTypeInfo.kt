package com.jalvaren.obvario.model

import unnamed.Titled

/**
 * Titled video type entry with an integer sort key.
 */
data class MatchVideoTypeInfo(override val title: String, val sort: Int) : Titled
