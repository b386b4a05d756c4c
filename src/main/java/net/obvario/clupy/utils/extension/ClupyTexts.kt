// A prize or a price (coins and gems) as the clan cup sheets write it; the work is in ClupyUiHelper.
package net.obvario.clupy.utils.extension

import android.content.Context
import net.obvario.clupy.model.Assets

fun Assets?.getClupyText(context: Context): CharSequence = clupyViewable(context, " ")

fun Assets?.joinClupyTexts(context: Context, separator: String): CharSequence = clupyViewable(context, separator)
