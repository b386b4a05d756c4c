package net.obvario.clupy.widget

import android.content.Context
import android.util.AttributeSet
import com.jalvaren.obvario.widgets.AspectRatioImageView
import unnamed.ShirtResources

/**
 * Hilt base for ShirtView: injects the shirt's palette and pattern layers (ShirtResources has no
 * dependencies, so each view gets its own) as the view is built.
 */
abstract class Hilt_ShirtView(context: Context, attrs: AttributeSet?) : AspectRatioImageView(context, attrs) {
    init {
        (this as ShirtView).shirtResources = ShirtResources()
    }
}
