package unnamed

import android.content.Context
import android.util.TypedValue

/**
 * The value a theme attribute resolves to, references followed (a colour attribute gives the
 * colour); 0 when the theme does not set it.
 */
fun Context.resolveThemeAttr(attrId: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attrId, typedValue, true)
    return typedValue.data
}
