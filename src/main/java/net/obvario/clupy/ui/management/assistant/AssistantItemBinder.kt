/*
 * Shows a confirmation dialog for buying the given assistant. It reads the fragment's view model
 * to pick upgrade or purchase wording, depending on whether the club already has an assistant. The
 * dialog is created before its buttons are wired, so both the purchase listener and the dismiss
 * button can close it, and it is shown last.
 */
package net.obvario.clupy.ui.management.assistant

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import app.bravito.cloopy.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.obvario.clupy.model.Assistant
import net.obvario.clupy.utils.extension.ClupyUiHelper
import unnamed.AssistantItemBinding

internal class AssistantItemBinder(
    private val fragment: AssistantListDialogFragment
): (Assistant) -> Unit {
    override fun invoke(assistant: Assistant) {
        // The layout is inflated with the fragment's inflater and becomes the dialog's whole
        // content view.
        val binding = AssistantItemBinding.inflate(fragment.layoutInflater)
        val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
            .setView(binding.rootLayout)
            .create()

        binding.titleTextView.text = fragment.getString(R.string.club_coach_popup_title)
        // Both branches fill the template's placeholder with the assistant's price as built by
        // ClupyUiHelper; only the message resource differs.
        binding.descriptionTextView.text = SpannableStringBuilder().run {
            // the club already has an assistant, so this is an upgrade
            if (fragment.viewModel.clubRepository.club?.assistant != null) {
                append(TextUtils.expandTemplate(fragment.getText(R.string.club_coach_upgrade_bubble_message), ClupyUiHelper.buildAssetsText(assistant.price, fragment.requireContext())))
            } else {
                append(TextUtils.expandTemplate(fragment.getText(R.string.club_coach_purchase_bubble_message), ClupyUiHelper.buildAssetsText(assistant.price, fragment.requireContext())))
            }
            // The copy returned from run, not the mutable builder, becomes the description text.
            SpannedString(this)
        }
        binding.buttonsLayout.visibility = View.VISIBLE
        binding.purchaseButton.setOnClickListener {
            // The confirm action logs the request, starts the purchase and closes the dialog.
            AssistantPurchaseClickListener(fragment, assistant, dialog).onClick(it)
        }
        binding.dismissButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
