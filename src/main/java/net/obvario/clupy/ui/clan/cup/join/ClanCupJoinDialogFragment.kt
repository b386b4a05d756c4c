/*
 * Shows a clan cup's details and lets the user join it by picking a club, inside a dialog with two
 * pages held by a view switcher: the properties page (prizes, clan, members, reject) and the
 * picker page (club grid, confirm). Buttons move between the pages. View model LiveData drives the
 * rest: cupState fills the properties page, and myClanState fills the picker grid. actionChange
 * advances the page and fetches clans, and resultChange reports the result to the previous back
 * stack entry and closes the dialog.
 */
package net.obvario.clupy.ui.clan.cup.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.bravito.cloopy.R
import com.bravito.network.Result
import net.obvario.clupy.databinding.FragmentClubClanCupJoinBinding
import unnamed.ItemClubClanMemberCardBinding
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.utils.extension.getClupyText
import net.obvario.clupy.utils.extension.joinClupyTexts
import unnamed.CheckableItem
import unnamed.ClanCupArgs
import unnamed.ClubPickerAdapter
import unnamed.ItemDecorationBuilder
import unnamed.SpacingItemDecoration
import unnamed.applyState
import unnamed.bindings
import unnamed.createGridLayoutManager
import unnamed.dpToPx
import unnamed.setTextOrHide
import unnamed.setVisible

class ClanCupJoinDialogFragment : Hilt_ClanCupJoinDialogFragment(R.layout.fragment_club_clan_cup_join) {
    private val binding by bindings(FragmentClubClanCupJoinBinding::bind)
    private val viewModel: ClanCupJoinViewModel by viewModels()
    /**
     * Created with the fragment, before any view exists. Each club tap is forwarded to the view
     * model's pickClanMember, so the selection lives in the view model rather than here.
     */
    private val adapter = ClubPickerAdapter({ club -> viewModel.pickClanMember(club) }, 0)

    override fun getHeightFraction(): Float = 0.8f

    override fun onViewReady(v: View, savedInstanceState: Bundle?) {
        with(binding.includeProperties) {
            // Moves from the properties page to the next switcher child; the picker's back button
            // returns with showPrevious.
            nextButton.setOnClickListener { binding.viewSwitcher.showNext() }
            rejectButton.setOnClickListener { viewModel.reject() }

            includeClanPrize.apply {
                imageView.setImageResource(R.drawable.ic_club_clan_cup)
                titleTextView.text = getString(R.string.club_clan_cup_press_clan_prize)
            }
            includeFirstClubPrize.apply {
                imageView.setImageResource(R.drawable.ic_club_cup_1)
                titleTextView.text = getString(R.string.club_clan_cup_press_first_club_prize)
            }
            includeSecondClubPrize.apply {
                imageView.setImageResource(R.drawable.ic_club_cup_2)
                titleTextView.text = getString(R.string.club_cup_press_second_club_prize)
            }
        }

        with(binding.includePicker) {
            backButton.setOnClickListener { binding.viewSwitcher.showPrevious() }
            confirmButton.setOnClickListener { viewModel.accept() }
            recycler.setOnRetryClickListener { viewModel.fetchClans() }
            recycler.recyclerView.run {
                adapter = this@ClanCupJoinDialogFragment.adapter
                // Three columns, and every item spans one column, so each row holds exactly three
                // clubs.
                layoutManager = createGridLayoutManager(
                    this, 3,
                    spanSizeLookup = { 1 }
                )
                addItemDecoration(
                    ItemDecorationBuilder(2)
                        .add(SpacingItemDecoration(dpToPx(4), 0, 6, 0))
                        .build()
                )
            }
        }
        // Does the same as nextButton: it advances the view switcher one child.
        binding.helpButton.setOnClickListener {
            binding.viewSwitcher.showNext()
        }
    }

    override fun onContentCreated(owner: LifecycleOwner) {
        viewModel.myClanState.observe(owner, ::handleResult)
        viewModel.cupState.observe(owner, ::updateCupDetailUi)
        // Advances the page first, then requests clans. The loaded list comes back through
        // myClanState into handleResult, which fills the picker.
        viewModel.actionChange.observe(owner) {
            binding.viewSwitcher.showNext()
            viewModel.fetchClans()
        }
        viewModel.resultChange.observe(owner) {
            // The stored value is the same on every call, so the previous screen can only learn
            // that the key was set. With no previous entry, the safe calls skip the write and the
            // dialog still dismisses.
            findNavController().previousBackStackEntry?.savedStateHandle?.set("clan_cup", "dummy")
            dismiss()
        }
    }

    /**
     * Hands the state, null included, to the recycler's applyState. Loaded items reach the grid
     * only through the onFetchMore callback, which passes them to the adapter.
     */
    private fun handleResult(result: Result<List<CheckableItem>>?) {
        with(binding.includePicker) {
            recycler.applyState(
                state = result, addOnListener = true,
                onFetchMore = { items ->
                    adapter.submitItems(items)
                }
            )
        }
    }

    private fun updateCupDetailUi(result: Result<ClanCupArgs>?) {
        // A null result, or one without data, leaves the whole properties page unchanged.
        val state = result?.data ?: return

        val members = state.members
        // This is the Context, which the text helpers below use to resolve prize and entrance
        // texts.
        val resources = requireContext()
        with(binding.includeProperties) {
            val clan = state.clan

            clanAvatarView.setClanAvatar(clan.avatar)
            clanNameTextView.text = clan.name
            clanContainer.setOnClickListener {
                findNavController().navigate(
                    ClanCupJoinDialogFragmentDirections.actionRegisterCupDialogFragmentToClanMemberDialog(
                        clan = clan
                    )
                )
            }

            includeClanPrize.valueTextView.text = state.clanPrizeText.getClupyText(resources)
            includeFirstClubPrize.valueTextView.text = state.championPrizeText.getClupyText(resources)
            includeSecondClubPrize.valueTextView.text = state.secondPersonPrizeText.getClupyText(resources)
            entranceTextView.text = state.joiningPrizeText.joinClupyTexts(resources, " ")
            // Visibility comes from the view model's cupDetail, not from the state passed in. It
            // is hidden when cupDetail or its data is null.
            rejectButton.setVisible(
                with(viewModel) { cupDetail.value?.data?.isMember(clanService.clubId) ?: false }
            )
            cupNameTextView.setTextOrHide(state.cupName)

            // Clears the old cards first, so a repeated cupState emission replaces the member row
            // instead of adding to it.
            membersContainer.removeAllViews()
            members.forEach { item ->
                val membersItem = ItemClubClanMemberCardBinding.inflate(
                    LayoutInflater.from(membersContainer.context),
                    membersContainer, false
                )
                membersItem.root.run {
                    membersItem.name.text = item.name
                    membersItem.score.text = item.score.toString()
                    membersItem.avatar.setAvatar(item.avatar)
                    // Uses the same navigation action as the clan header, but passes this member's
                    // clubModel instead of the clan.
                    setOnClickListener {
                        findNavController().navigate(
                            ClanCupJoinDialogFragmentDirections.actionRegisterCupDialogFragmentToClanMemberDialog(
                                clubModel = item
                            )
                        )
                    }
                }
                // Each card is 80dp wide with an 8dp end margin. For example, three members take 3
                // × 88 = 264dp of row width.
                val params = LinearLayout.LayoutParams(dpToPx(80), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    marginEnd = dpToPx(8)
                }
                membersContainer.addView(membersItem.root, params)
            }
        }
    }

    companion object
}
