/*
 * A dialog about players whose isSpecialType() and isExpired() are both true. It reads them once
 * from the lineup state of a ClubLineupViewModel that belongs to the "lineup" navigation entry. It
 * dismisses itself at once if there are none. One player gets a detail card with a grayscale
 * avatar, a coloured post tag, age and rank. Two or more go into a list backed by PlayerAdapter.
 */
package net.obvario.clupy.ui.lineup

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment
import net.obvario.clupy.utils.extension.ClupyUiHelper
import unnamed.DialogClubExpiredUltimatePlayersBinding
import unnamed.FragmentViewBinding
import unnamed.PlayerAdapter
import unnamed.SpanUtils

@AndroidEntryPoint
class ClubExpiredUltimatePlayersDialogFragment :
    Hilt_ClubExpiredUltimatePlayersDialogFragment(R.layout.dialog_club_expired_ultimate_players) {

    private val binding by FragmentViewBinding.viewBinding(this, DialogClubExpiredUltimatePlayersBinding::bind, null)

    // Shared with the "lineup" navigation graph back stack entry
    private val viewModel: ClubLineupViewModel by run {
        // The entry is looked up lazily because the nav controller is only reachable once the
        // fragment is attached. getBackStackEntry throws if no "lineup" destination is on the back
        // stack. Using that entry's store and factory gives this dialog the same instance the
        // lineup screen uses.
        val backStackEntry = lazy { findNavController().getBackStackEntry("lineup") }
        createViewModelLazy(
            ClubLineupViewModel::class,
            { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The state is read once and not observed, so changes made while the dialog is open do not
        // update it. Any null along the chain gives an empty list.
        val expiredPlayers =
            viewModel
                .lineupState
                .value
                ?.value
                ?.players
                ?.filter { it.isSpecialType() && it.isExpired() }
                .orEmpty()
        // Returning straight after dismiss skips the binding below.
        if (expiredPlayers.isEmpty()) {
            dismiss()
            return
        }

        // singleOrNull gives the player only when the list holds exactly one, which lets the
        // branch use it as non-null.
        val singlePlayer = expiredPlayers.singleOrNull()
        if (expiredPlayers.size == 1 && singlePlayer != null) {
            binding.playersRecyclerView.isVisible = false
            binding.singlePlayerContainer.isVisible = true
            binding.textTitle.text = getString(R.string.expired_ultimate_players_title, 1)
            binding.textDescription.text = getString(R.string.expired_ultimate_players_description)

            ClupyUiHelper.bindAvatar(binding.singleAvatarView, singlePlayer)
            binding.singleAvatarView.setAvatarGrayscale(true)

            binding.nameTextView.text =
                buildSpannedString {
                    // A null post gives an empty tag, while its colour still comes from
                    // getPostColorRes(null).
                    val post = singlePlayer.post?.let { ClupyUiHelper.getPostAbbreviation(it) }.orEmpty()
                    val postColor =
                        ContextCompat.getColor(
                            requireContext(),
                            ClupyUiHelper.getPostColorRes(singlePlayer.post),
                        )
                    SpanUtils.block(this, postColor, -1, 0, 0, 0) { append(post) }
                    SpanUtils.space(this, 2)
                    append(singlePlayer.name)
                }
            binding.ageTextView.text =
                buildSpannedString {
                    append(getString(R.string.age))
                    append(":")
                    SpanUtils.space(this, 1)
                    append(singlePlayer.age.toString())
                }
            // The power field shows the player's rank.
            binding.powerTextView.text = singlePlayer.rank.toString()
        } else {
            binding.singlePlayerContainer.isVisible = false
            binding.playersRecyclerView.isVisible = true
            // The title gets the real count, so three expired players format it with 3, while the
            // single-player branch passes 1.
            binding.textTitle.text =
                getString(
                    R.string.expired_ultimate_players_title,
                    expiredPlayers.size,
                )
            binding.textDescription.text =
                getString(
                    R.string.expired_ultimate_players_description,
                )
            binding.playersRecyclerView.adapter =
                PlayerAdapter(
                    expiredPlayers,
                )
        }

        binding.btnAction.setOnClickListener { dismiss() }
    }

    override fun getHeightFraction(): Float = 0f
}
