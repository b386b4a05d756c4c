/*
 * Shows a two-page cup creation dialog in a view switcher: a properties page (name, member count,
 * cup type, prizes) and a club picker page whose grid lists public clubs. Each input is forwarded
 * straight to the view model, which holds the state; the fragment only renders the LiveData the
 * model publishes. Listeners are attached in onViewReady, and the observers are registered
 * afterwards in onContentCreated against the view lifecycle. The request state drives the create
 * button: one callback dismisses the dialog, the other switches back to the properties page.
 */
package net.obvario.clupy.ui.clan.cup.create

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import app.bravito.cloopy.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.databinding.FragmentClubClanCupCreationBinding
import unnamed.ClubPickerAdapter as ClubOverviewViewHolderFactory
import unnamed.ItemDecorationBuilder
import unnamed.ItemSpacing
import unnamed.bindResult as bindRequestState
import unnamed.dpToPx
import unnamed.applyState as fillFromLoadState
import unnamed.createGridLayoutManager as gridLayoutManager
import unnamed.setUpSteps
import unnamed.viewBinding

/**
 * Hilt injects the view model through the generated base class, which also supplies the two
 * lifecycle hooks overridden here.
 */
@AndroidEntryPoint
class ClanCupCreationDialogFragment : Hilt_ClanCupCreationDialogFragment(R.layout.fragment_club_clan_cup_creation) {

    companion object

    /**
     * View binding
     */
    private val binding by viewBinding(FragmentClubClanCupCreationBinding::bind)

    /**
     * View model
     */
    private val viewModel: ClanCupCreationViewModel by viewModels()

    /**
     * Adapter
     */
    private val adapter: ClubOverviewViewHolderFactory = ClubOverviewViewHolderFactory { viewModel.onClubSelectionChanged(it) }

    /**
     * Reports a fixed fraction of 0.8 to the base class for the dialog height.
     */
    override fun getHeightFraction(): Float = 0.8f

    /**
     * Init views of fragment.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // picker
        binding.includePicker.let {
            // actions
            it.createButton.setOnClickListener { viewModel.createCup() }
            // The properties page precedes the picker in the switcher, since its next button calls
            // showNext, so this returns to it.
            it.backButton.setOnClickListener { binding.viewSwitcher.showPrevious() }

            // club list
            it.list.apply {
                // Retry is delegated to the view model, which owns loading of the club list.
                setOnRetryClickListener { viewModel.retry() }
                recyclerView.apply {
                    adapter = this@ClanCupCreationDialogFragment.adapter
                    // Three columns with every item spanning one, so clubs sit three per row.
                    layoutManager = gridLayoutManager(3) { 1 }
                    // The first spacing argument is 4 dp converted to pixels.
                    addItemDecoration(ItemDecorationBuilder().apply { add(ItemSpacing(4.dpToPx, 0, 6)) }.build())
                }
            }
        }

        // properties
        binding.includeProperties.let {
            // actions
            it.nextButton.setOnClickListener { binding.viewSwitcher.showNext() }
            it.dismissButton.setOnClickListener { dismiss() }

            // name
            it.nameEditText.addTextChangedListener(afterTextChanged = {
                viewModel.onNameChanged(it?.toString())
            })

            // member count
            it.memberCountTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // The tab position is passed as a raw index; the view model maps it to a member
                // count.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewModel.onMemberCountSelected(tab.position)
                }

                // Unselecting needs no action because the next onTabSelected reports the new
                // position.
                override fun onTabUnselected(tab: TabLayout.Tab) {}

                // Re-tapping the current tab sends nothing, so the count is not reported twice.
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // prizes
            it.includeClanPrize.apply {
                // Prize rows get a fixed image and label once; only their visibility changes later
                // with the cup type.
                prizeImage.setImageResource(R.drawable.ic_club_clan_cup)
                prizeText.text = getString(R.string.label_club_clan_cup_basis)
            }
            it.includeFirstClubPrize.apply {
                prizeImage.setImageResource(R.drawable.ic_club_cup_1)
                prizeText.text = getString(R.string.label_club_cup_basis)
            }
            it.includeSecondClubPrize.apply {
                prizeImage.setImageResource(R.drawable.ic_club_cup_2)
                prizeText.text = getString(R.string.label_prize_second)
            }
        }

        // help
        binding.helpButton.setOnClickListener { viewModel.onHelpClicked() }
    }

    /**
     * Content created
     */
    override fun onContentCreated(viewLifecycleOwner: LifecycleOwner) {
        // observe public clubs
        viewModel.publicClubsState.observe(viewLifecycleOwner) { result ->
            val picker = binding.includePicker
            // Passes the load result to the list view, which hands loaded items to the adapter
            // through this callback.
            picker.list.fillFromLoadState(result, true) { adapter.submitItems(it) }
        }

        // observe cup creation request
        viewModel.requestState.observe(viewLifecycleOwner) { result ->
            binding.includePicker.createButton.bindRequestState(
                result,
                { dismiss() },
                { binding.viewSwitcher.showPrevious() }
            )
        }

        // observe cup type select
        viewModel.cupType.observe(viewLifecycleOwner) { cupTypes ->
            if (cupTypes != null) {
                // The slider and prize views are looked up once per emission and captured by the
                // step callback below.
                val cupTypesLayout = binding.includeProperties.cupTypesSlider
                val clanPrize = binding.includeProperties.includeClanPrize
                val firstClubPrize = binding.includeProperties.includeFirstClubPrize
                val secondClubPrize = binding.includeProperties.includeSecondClubPrize
                // The step count is the last index, so three cup types give steps for indices 0, 1
                // and 2; each step stores its index in selectedPage and shows that type's text.
                cupTypesLayout.seekbarTypeSelection.setUpSteps(cupTypes.size - 1) { index ->
                    viewModel.selectedPage = index
                    // type binding
                    cupTypesLayout.typeText.text = cupTypes[index].text

                    // prizes are shown only for the first type
                    clanPrize.root.isVisible = index == 0
                    // All three prize rows share one rule: an index of 0 shows them and any other
                    // index hides them.
                    firstClubPrize.root.isVisible = index == 0
                    secondClubPrize.root.isVisible = index == 0
                }
            }
        }
    }
}
