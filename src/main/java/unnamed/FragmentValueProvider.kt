// A fragment's value read on first use (the initializer of its lazy), by kind: 22 is the "club" argument.
package unnamed

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import net.obvario.clupy.model.ClubModel

/**
 * The initializer of a fragment's lazy value; [kind] says which value. Kind 22: the club a club's
 * dialog acts on, from the "club" argument the caller put in.
 */
class FragmentValueProvider<T>(private val fragment: Fragment, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        22 -> BundleCompat.getParcelable(fragment.requireArguments(), "club", ClubModel::class.java)
        else -> throw IllegalArgumentException("No fragment value of kind $kind")
    } as T
}
