// Stand-in for androidx.hilt:hilt-navigation-fragment (not served): hiltNavGraphViewModels, by the route the code passes.
package androidx.hilt.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController

/**
 * A view model scoped to the back stack entry of [navGraphRoute] (the screen or graph of that
 * route, which must be on the back stack), made by Hilt's view model factory.
 */
inline fun <reified VM : ViewModel> Fragment.hiltNavGraphViewModels(navGraphRoute: String): Lazy<VM> {
    val backStackEntry by lazy { findNavController().getBackStackEntry(navGraphRoute) }
    return createViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        { backStackEntry.defaultViewModelCreationExtras },
        { HiltViewModelFactory(requireActivity(), backStackEntry) },
    )
}
