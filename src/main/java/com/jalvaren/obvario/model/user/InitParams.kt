/*
 * Bundles device model, manufacturer, platform and app version strings as private, read-only
 * constructor values.
 */
package com.jalvaren.obvario.model.user

data class InitParams(
    private val model: String,
    private val manufacture: String,
    private val platformVersionCode: String,
    private val platformVersionName: String,
    private val appVersionName: String,
    private val appVersionCode: String
)
