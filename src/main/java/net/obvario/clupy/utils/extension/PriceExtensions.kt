// A price (coins and gems with their icons) as the my-cup screen writes it into a sentence.
package net.obvario.clupy.utils.extension

import android.content.Context
import net.obvario.clupy.model.Assets

object PriceExtensions {
    fun formatCost(cost: Assets?, context: Context): CharSequence =
        ClupyUiHelper.buildAssetsTextWithSeparator(cost, context, " ")
}
