package com.jalvaren.obvario.model

import unnamed.bt4

/**
 * Only id lacks a default; the other fields default to null.
 */
data class AffiliateProduct(
    @bt4("id")
    val id: Int,
    @bt4("image")
    val image: String? = null,
    @bt4("link")
    val link: String? = null,
    @bt4("title")
    val title: String? = null,
    @bt4("description")
    val description: String? = null,
    @bt4("action_text")
    val actionText: String? = null,
)
