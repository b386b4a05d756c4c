// The LayoutInflater for a view binding's static inflate method (looked up by reflection) to inflate into a list's parent.
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

object ViewBindingInflater {
    /** The inflater of [parent]'s context, for the binding [inflate] method about to be called. */
    @JvmStatic
    fun layoutInflaterFor(@Suppress("UNUSED_PARAMETER") inflate: Method, parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)

    @JvmStatic
    fun inflaterFor(inflate: Method, parent: ViewGroup): LayoutInflater = layoutInflaterFor(inflate, parent)

    @JvmStatic
    fun from(inflate: Method, parent: ViewGroup): LayoutInflater = layoutInflaterFor(inflate, parent)

    @JvmStatic
    fun layoutInflater(inflate: Method, parent: ViewGroup): LayoutInflater = layoutInflaterFor(inflate, parent)

    @JvmStatic
    fun inflateLayout(inflate: Method, parent: ViewGroup): LayoutInflater = layoutInflaterFor(inflate, parent)

    @JvmStatic
    fun getInflater(inflate: Method, parent: ViewGroup): LayoutInflater = layoutInflaterFor(inflate, parent)
}

/** The names the list adapters give the same helper. */
typealias BindingInflaters = ViewBindingInflater
typealias InflaterHelper = ViewBindingInflater
typealias InflaterProvider = ViewBindingInflater
typealias InflaterUtils = ViewBindingInflater
typealias ViewBindingHelper = ViewBindingInflater
typealias ViewBindingUtils = ViewBindingInflater
typealias ReflectionUtils = ViewBindingInflater
