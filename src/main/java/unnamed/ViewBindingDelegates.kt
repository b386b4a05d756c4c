// View-binding delegates for fragments: bind the fragment's view on first use, drop the binding when the view is destroyed.
package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds [fragment]'s view with [bind] once per view lifecycle. When that view is destroyed,
 * [onDestroy] gets the binding (to drop listeners or adapters) and the binding is forgotten, so
 * the next view gets a new one.
 */
class FragmentViewBinding<T : ViewBinding>(
    private val fragment: Fragment,
    private val bind: (View) -> T?,
    private val onDestroy: ((T) -> Unit)?
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // Throws while the fragment has no view (before onCreateView or after onDestroyView).
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        val value = checkNotNull(bind(fragment.requireView())) { "No binding for ${property.name}" }
        // A view already on its way out is bound for this call only.
        if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) return value
        binding = value
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                binding?.let { onDestroy?.invoke(it) }
                binding = null
            }
        })
        return value
    }

    companion object {
        @JvmStatic
        fun <T : ViewBinding> viewBinding(
            fragment: Fragment,
            bind: (View) -> T?,
            onDestroy: ((T) -> Unit)?
        ): FragmentViewBinding<T> = FragmentViewBinding(fragment, bind, onDestroy)

        @JvmStatic
        fun <T : ViewBinding> create(
            fragment: Fragment,
            bind: (View) -> T?,
            onDestroy: ((T) -> Unit)?
        ): FragmentViewBinding<T> = FragmentViewBinding(fragment, bind, onDestroy)
    }
}

/** `val binding by viewBinding(XxxBinding::bind)`, optionally with what to do when the view goes. */
fun <T : ViewBinding> Fragment.viewBinding(
    bind: (View) -> T?,
    onDestroy: ((T) -> Unit)? = null
): FragmentViewBinding<T> = FragmentViewBinding(this, bind, onDestroy)
