/*
 * Runs one deferred action chosen by kind on the shared holder: a held balloon's getBalloon().e()
 * (skipped when null), RealWebSocket.c(holder), or a held callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

import okhttp3.internal.ws.RealWebSocket
import kotlin.Unit

class DeferredAction4(@JvmField val holder: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : ComposeFunction {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val balloon = holder.element as com.skydoves.balloon.compose.a?
            if (balloon != null) {
                balloon.getBalloon().e()
            }
            Unit
        }
        1 -> RealWebSocket.c(holder)
        else -> {
            // This cast throws if the holder is empty or holds something else.
            val callback = holder.element as ComposeFunction
            callback.invoke()
            Unit
        }
    }
}
