/*
 * Single-argument function whose behaviour is chosen by kind: kinds 5 and 6 treat the argument as
 * a parent ViewGroup, reflectively inflate a card binding into it without attaching, and return a
 * new view holder. Any other kind returns Unit.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemBinderFunction(val kind: Int) : SingleArgFunction {
    override fun invoke(it: Any?): Any? {
        // Returned for every kind other than 5 and 6, so callers get Unit rather than null there.
        val a: Unit = Unit

        when (kind) {
            5 -> { // parent -> follow card view holder
                val parent = it as ViewGroup
                val method = ClubFollowCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)
                return if (result != null) {
                    // BoundLambda captures the parent, so it can later reach the parent's context.
                    PlayerItemAdapter(result as ClubFollowCardBinding, BoundLambda(parent, 18), ClubUiLambda(0.toByte(), 21))
                } else {
                    // No non-null assertion follows here, so if the reporter returns, this
                    // function returns null.
                    ErrorReporter.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubFollowCardBinding")
                    null
                }
            }
            6 -> { // parent -> followings wall view holder
                val parent = it as ViewGroup
                val method = ClubFollowingsWallBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
                val result = method.invoke(null, ViewBindingHelper.inflateLayout(method, parent), parent, java.lang.Boolean.FALSE)
                return if (result != null) {
                    // The wall holder is built from the binding alone, with no listeners.
                    ClubItemViewHolder(result as ClubFollowingsWallBinding)
                } else {
                    ErrorReporter.throwNullPointer("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubFollowingsWallBinding")
                    null
                }
            }
            else -> { // the other kinds wait in ItemBinderFunctionLibraryCopies with the screens they serve
                return a
            }
        }
    }
}
