// Colours read from the context's theme attributes (Material's MaterialColors.getColor), as the screens call them.
package unnamed

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

/** The colour the theme gives [attr], or [defaultColor] where the theme has none. */
@ColorInt
fun Context.resolveColor(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    MaterialColors.getColor(this, attr, defaultColor)

/** The colour [context]'s theme gives [attr], or [defaultColor] where the theme has none. */
@JvmName("resolveColorOf")
@ColorInt
fun resolveColor(context: Context, @AttrRes attr: Int, @ColorInt defaultColor: Int): Int =
    MaterialColors.getColor(context, attr, defaultColor)

/** The colour the theme gives [attr], or [defaultColor] (black unless given) where it has none. */
@ColorInt
fun Context.themeColor(@AttrRes attr: Int, @ColorInt defaultColor: Int = Color.BLACK): Int =
    MaterialColors.getColor(this, attr, defaultColor)
