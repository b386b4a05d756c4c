// A price or balance (coins and gems, each with its icon) as the Kotlin screens show it; the work is in ClupyUiHelper.
package net.obvario.clupy.utils.extension

import android.content.Context
import net.obvario.clupy.model.Assets

fun Assets?.clupyViewable(context: Context, separator: String): CharSequence =
    ClupyUiHelper.buildAssetsTextWithSeparator(this, context, separator)
