// A dialog's own navigation: its controller, closing it, and whether the user may close it.
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/** The navigation controller of the graph this fragment stands in. */
fun Fragment.navController(): NavController = findNavController()

/** Closes the dialog. */
fun DialogFragment.dismissDialog() = dismiss()

/**
 * Whether the user may close the dialog themselves (back or a tap outside); the dialogs of this
 * base have no close button of their own.
 */
fun DialogFragment.setCloseButtonVisible(visible: Boolean) {
    isCancelable = visible
}
