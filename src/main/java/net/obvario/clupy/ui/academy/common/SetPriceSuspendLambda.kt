package net.obvario.clupy.ui.academy.common

import kotlinx.coroutines.CoroutineScope
import net.obvario.clupy.model.Assets

// Hands the current assets to the callback once the effect runs.
internal fun setPriceEffect(
    onAssetsChange: (Assets) -> Unit,
    assets: Assets,
): suspend CoroutineScope.() -> Unit = {
    onAssetsChange(assets)
}
