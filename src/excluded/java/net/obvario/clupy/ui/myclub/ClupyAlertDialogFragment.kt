/*
 * Shows an alert whose title and description come from the fragment arguments under the "TITLE"
 * and "DESCRIPTION" keys. The init block sets isDismissible and isDraggable to false when the
 * fragment is constructed, and onViewReady then fills both text views through the binding.
 */
package net.obvario.clupy.ui.myclub

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.View
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubAlertBinding
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyAlertDialogFragment : Hilt_ClupyAlertDialogFragment(R.layout.fragment_club_alert) {
    companion object

    override val heightFraction = 0F

    init {
        isDismissible = false
        isDraggable = false
    }

    private val binding by viewBinding(FragmentClubAlertBinding::bind, null)

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        val builder = SpannableStringBuilder()
        // The built text is not used.
        SpannedString(builder)
        // Bundle.getCharSequence returns null for a missing key, so absent arguments or keys leave
        // the title and description empty.
        binding.txtTitle.text = arguments?.getCharSequence("TITLE")
        binding.txtDescription.text = arguments?.getCharSequence("DESCRIPTION")
    }
}
