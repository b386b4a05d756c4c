/*
 * Gson model of an affiliate ad block, holding a raw type string and a list of products.
 */
package com.jalvaren.obvario.model

import com.google.gson.annotations.SerializedName

data class AffiliateProductAd(
    @SerializedName("type")
    private val _type: String? = null,
    @SerializedName("items")
    val items: List<AffiliateProduct>? = null,
) {
    companion object {
        private const val TYPE_BANNER = "banner"
        private const val TYPE_NATIVE = "native"
    }

    /**
     * An empty type gives NATIVE, and "banner" gives BANNER; null or any other value gives null,
     * so isHandled is false.
     */
    val type: AffiliateAdType?
        get() = when (_type) {
            "" -> AffiliateAdType.NATIVE

            TYPE_BANNER -> AffiliateAdType.BANNER
            TYPE_NATIVE -> AffiliateAdType.NATIVE

            else -> null
        }

    fun isHandled(): Boolean = type != null
}
