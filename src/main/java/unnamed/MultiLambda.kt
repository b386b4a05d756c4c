/*
 * Acts as a two-argument callable that switches on kind. Kind 0 treats the stored fields as two
 * Function0 callbacks and shows the review RatingCard with them, taking the composer from the
 * first argument. Every other kind, and the unused second argument o1, produces Unit with no
 * effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // updateChangedFlags is internal to Compose runtime (public in Java)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import app.bravito.cloopy.ui.review.ReviewComposablesKt
import kotlin.jvm.internal.Ref

class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val uiState: Any?,
    @JvmField val onEvent: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * This constructor ignores i and reorders its arguments into the primary (kind, uiState,
     * onEvent) form.
     */
    constructor(uiState: Any?, onEvent: Any?, i: Int, kind: Int) : this(kind, uiState, onEvent)

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val n = uiState as Function0<*>
                val n2 = onEvent as Function0<*>
                val composer = o as Composer
                ReviewComposablesKt.RatingCard(n, n2, composer, updateChangedFlags(1))
                return unit
            }
        }
        // Kinds 1-10 stand in MultiLambdaLibraryCopies.kt (src/excluded), out of the build.
        return unit
    }
}
