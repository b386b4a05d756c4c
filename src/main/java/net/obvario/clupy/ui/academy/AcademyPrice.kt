// A price as the academy's Compose pages write it: its coins and gems in words (a Compose text draws no icon span), free when both are none.
package net.obvario.clupy.ui.academy

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.bravito.cloopy.R
import net.obvario.clupy.model.Assets

@Composable
fun Assets?.academyPriceText(): String {
    val coins = this?.coins ?: 0
    val gems = this?.gems ?: 0
    val parts = listOfNotNull(
        if (coins > 0) stringResource(R.string.theCountOfCoins, coins) else null,
        if (gems > 0) stringResource(R.string.theCountOfGems, gems) else null,
    )
    return if (parts.isEmpty()) stringResource(R.string.free) else parts.joinToString(" + ")
}
