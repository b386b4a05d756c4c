/*
 * Gson model of one affiliate product: only the id is required, and the other fields default to
 * null when missing.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

data class AffiliateProduct(
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("action_text")
    val actionText: String? = null,
)
