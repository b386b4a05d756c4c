/*
 * Shows a short summary of the player passed in the "ultimate_activatable_player" argument and
 * asks the user to confirm activation. The summary has the avatar on a post-coloured background, a
 * coloured post badge before the name, the age, and the overall value with an icon. Confirming
 * passes the same model to the TransferViewModel of the "transfer" back stack entry and then
 * dismisses the dialog. The negative button only dismisses.
 */
package net.obvario.clupy.ui.transfer.ultimate.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.DialogUltimatePlayerActivationConfirmationBinding
import net.obvario.clupy.model.UltimateActivatablePlayerModel
import net.obvario.clupy.ui.transfer.TransferViewModel
import net.obvario.clupy.utils.extension.bindAvatar
import net.obvario.clupy.utils.extension.getPostAbbreviation
import net.obvario.clupy.utils.extension.getPostColorRes
import unnamed.appendDrawableSpan
import unnamed.appendSpace
import unnamed.dpToPx
import unnamed.getDrawableCompat
import unnamed.getParcelableCompat
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import unnamed.SpanUtils.setBlockSpan
import unnamed.viewBinding

@AndroidEntryPoint
class UltimatePlayerActivationConfirmationDialog :
    Hilt_UltimatePlayerActivationConfirmationDialog(R.layout.dialog_ultimate_player_activation_confirmation) {
    private val binding by viewBinding(DialogUltimatePlayerActivationConfirmationBinding::bind)
    val viewModel: TransferViewModel by run {
        // Mended: hilt-navigation-fragment's hiltNavGraphViewModels is not served; the view model
        // of the "transfer" back stack entry, made by Hilt's factory, is the same one.
        val transferEntry = lazy { findNavController().getBackStackEntry("transfer") }
        // The store, the creation extras and the factory all come from the same back stack entry,
        // so this dialog gets the instance that belongs to that entry. The entry is looked up only
        // when viewModel is first read, which here happens only in the positive click.
        createViewModelLazy(
            TransferViewModel::class,
            { transferEntry.value.viewModelStore },
            { transferEntry.value.defaultViewModelCreationExtras },
            { HiltViewModelFactory(requireActivity(), transferEntry.value) }
        )
    }
    override fun getHeightFraction(): Float = 0f
    
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // If the argument is missing, the method returns early: the views keep their layout
        // defaults and neither button gets a click listener.
        val transfer = requireArguments().getParcelableCompat("ultimate_activatable_player", UltimateActivatablePlayerModel::class.java)
            ?: return
        val player = transfer.player
        val context = requireContext()
        binding.summaryPlayerAvatarView.bindAvatar(player)
        binding.summaryPlayerAvatarView.setAvatarBackgroundColor(
            ContextCompat.getColor(context, player.post.getPostColorRes())
        )
        
        // A null post gives an empty abbreviation, so the badge is drawn with no text.
        val postAbbreviation = player.post?.getPostAbbreviation() ?: ""
        val postColor = ContextCompat.getColor(context, player.post.getPostColorRes())
        binding.summaryPlayerNameTextView.text = buildSpannedString {
            // The abbreviation is drawn as a block of white text on the post colour, and two
            // spaces separate it from the name.
            setBlockSpan(
                this,
                backgroundColor = postColor,
                textColor = Color.WHITE,
            ) { append(postAbbreviation) }
            appendSpace(2)
            append(player.name)
        }
        // For an age of 27 this reads as the localized age label, then " : 27".
        binding.summaryPlayerAgeTextView.text = StringBuilder().apply {
            append(getString(R.string.age))
            append(" : ")
            append(player.age)
        }.toString()
        
        binding.summaryPlayerPowerTextView.text = buildSpannedString {
            // The !! makes a missing overall drawable throw instead of showing the number without
            // an icon.
            appendDrawableSpan(context.getDrawableCompat(R.drawable.ic_club_player_overall)!!, 2.dpToPx(), 12.dpToPx())
            append("${player.sumParams}")
        }
        
        binding.positiveButton.setOnClickListener {
            // Activation is requested before the dismiss, and the request goes to the view model
            // scoped to the transfer entry rather than to this dialog.
            viewModel.activateUltimatePlayer(transfer)
            dismiss()
        }
        binding.negativeButton.setOnClickListener { dismiss() }
    }
}
