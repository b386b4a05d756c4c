/*
 * Carries a possibly null list of subscription assets as one event value.
 */
package com.jalvaren.obvario.model

import com.jalvaren.obvario.model.subscription.Asset

data class UserAssetEvent(val assets: List<Asset>?)
