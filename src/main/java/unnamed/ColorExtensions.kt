// Colour helpers the screens call on colour ints.
package unnamed

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/** This colour with its alpha replaced by [alpha] (0 transparent to 255 opaque). */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(alpha: Int): Int = ColorUtils.setAlphaComponent(this, alpha)
