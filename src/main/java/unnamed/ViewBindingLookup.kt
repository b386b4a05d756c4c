package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view bindings' child lookup, as the follow screens' binders call it. */
object ViewBindingLookup {
    @JvmStatic
    fun findChild(root: View, id: Int): View? = ViewBindings.findChildViewById<View>(root, id)
}
