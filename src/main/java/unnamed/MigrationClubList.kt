// The account's clubs on the migration dialog, and the theme colour helper it styles its button with.
package unnamed

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The account's clubs: a card each (name and league), as the club search shows them. */
fun SourceAdapter(): ClubAdapter = ClubAdapter(ClubDiffCallback(), ClubViewHolderFactory())

/** The theme's colour for [attr], or [defaultColor] where the theme has none. */
@ColorInt
fun Context.fetchColor(@AttrRes attr: Int, @ColorInt defaultColor: Int): Int = themeColor(attr, defaultColor)
