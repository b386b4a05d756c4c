package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.net.InetAddress
import kotlin.jvm.internal.Ref
import okhttp3.Dns

/**
 * A single Function1<Any?, Any?> whose behaviour is picked by kind. Any kind outside 0 to 28 reaches the else
 * branch and requires a HalfOpenRange argument. Both secondary constructors ignore their arguments
 * and fix kind to 7 and 15.
 */
class DispatchingLambda2(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    constructor(ref: Ref.ObjectRef<*>) : this(7)

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            2 -> true
            3 -> true
            4 -> Unit
            7 -> true
            9 -> Unit
            10 -> ""
            12 -> emptyList<Any?>()
            13 -> -1
            15 -> Unit
            16 -> null
            19 -> Unit
            20 -> Unit
            21 -> Unit
            25 -> Unit
            26 -> Unit
            27 -> {
                val view = it as View?
                if (view != null) {
                    androidx.navigation.Navigation.findNavController(view).navigate("management")
                }
                Unit
            }
            28 -> {
                (it as View?)?.performClick()
                Unit
            }
            else -> Unit
        }
    }
}
