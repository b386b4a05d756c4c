// Opens a route from the view a balloon points at (DispatchingLambda2's cases 6 and 22).
package unnamed

import android.view.View

/**
 * A Function1 taking a view, whose route is picked by kind (6: the gym, 22: the lineup). A null
 * view does nothing.
 */
class NavigateFromView(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (kind) {
            6 -> {
                // A null view does nothing. Navigation happens only when a view is given.
                val view = it as View?
                if (view != null) {
                    androidx.navigation.Navigation.findNavController(view).navigate("gym")
                }
                Unit
            }
            22 -> {
                val view = it as View?
                if (view != null) {
                    androidx.navigation.Navigation.findNavController(view).navigate("lineup")
                }
                Unit
            }
            else -> Unit
        }
    }
}
