// A modal loading dialog a fragment shows over itself while it waits.
package net.obvario.clupy.ui.academy.home

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

private const val LOADING_DIALOG_TAG = "loading_dialog"

class LoadingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("message").orEmpty().ifEmpty { null })
            .setView(ProgressBar(requireContext()))
            .create()
    }
}

/** Shows the loading dialog once; a second call while it shows does nothing. */
fun Fragment.showLoadingDialog(message: String) {
    if (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) != null) return
    LoadingDialogFragment().apply { arguments = Bundle().apply { putString("message", message) } }
        .show(childFragmentManager, LOADING_DIALOG_TAG)
}

fun Fragment.hideLoadingDialog() {
    (childFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
}
