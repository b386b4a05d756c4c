/*
 * Wraps an action chosen by kind as a one-argument function; only kind 13 does anything, and every
 * kind returns Unit.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import net.obvario.clupy.model.PlayerPost

class LambdaSwitch(@JvmField val kind: Int, @JvmField val target: Any?, extra: Any?) : Function1<Any?, Any?> {

    constructor(target: Any?, kind: Int) : this(kind, target, null)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            13 -> {
                val post = target as PlayerPost
                val builder = value as SpannableStringBuilder
                val span = StyleSpan(1)
                // The length is read before appending so the span covers just the name: for "By "
                // and the name "Ann" it spans 3 to 6.
                val length = builder.length
                builder.append(post.name)
                builder.setSpan(span, length, builder.length, 17)
                Unit
            }
            else -> Unit
        }
    }
}
