package unnamed

import android.graphics.drawable.Drawable

/** One of a player's stats as a row shows it: its [key], [icon], [label] and [value]. */
data class PlayerStatItem(@JvmField val key: String, @JvmField val icon: Drawable, @JvmField val label: String, @JvmField val value: Int)
