/*
 * A LinearLayout that always stacks its children vertically.
 */
package net.obvario.clupy.ui.player.detail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Lays out its children vertically.
 */
class ActionCardViewGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  /**
   * This block runs after the superclass constructor has read the attributes, so vertical
   * overrides any orientation set in XML.
   */
  init {
    orientation = VERTICAL
  }
}
