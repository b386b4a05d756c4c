/*
 * Shows missions as a row of tabs above a list of season rewards, driven by MissionsViewModel
 * LiveData. The adapter gets the four callbacks from this package, each holding the same view
 * model, so item taps go back into it. onContentCreated observes five streams: missions, season
 * rewards, milestones, deeplinks and reward lists. Tapping a tab asks the view model for that
 * mission's season rewards, and the result kind decides whether content, an empty state or loading
 * is shown.
 */
package net.obvario.clupy.ui.mission.presentation

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.bravito.cloopy.R
import com.google.android.material.card.MaterialCardView
import dagger.hilt.android.AndroidEntryPoint
import net.obvario.clupy.ui.mission.dialogs.ChestRewardDialog
import net.obvario.clupy.ui.mission.dialogs.SeasonRewardInfoDialog
import unnamed.FragmentClubDialogMissionsBinding
import unnamed.MissionsDividerItemDecoration
import unnamed.MissionsListAdapter
import unnamed.ResultKind
import unnamed.TitledItem
import unnamed.colorFromAttr
import unnamed.disableDefaultItemAnimation
import unnamed.submit
import unnamed.showContent
import unnamed.dp
import unnamed.themeColor
import unnamed.viewBinding
import unnamed.withAlpha

import androidx.lifecycle.LifecycleOwner
/**
 * Dialog fragment to show missions dialog
 */
@AndroidEntryPoint
class MissionsDialogFragment
    : Hilt_MissionsDialogFragment(R.layout.fragment_club_dialog_missions) {
    override fun getHeightFraction(): Float
        = 0.85F

    // These are set at construction, so they are in place before any view is created.
    init {
        showHeader = false
        isDraggable = false
    }

    private val binding by viewBinding(FragmentClubDialogMissionsBinding::bind, null)
    private val viewModel by viewModels<MissionsViewModel>()
    // Lazy, so the view model is read through the callbacks only on first use in onViewCreated,
    // after the fragment is attached. viewModels() cannot resolve a view model before that.
    private val listAdapter by lazy {
        MissionsListAdapter(
            StandardMissionClick(viewModel),
            ActionMissionClick(viewModel),
            MilestoneClick(viewModel),
            MissionRewardsLoader(viewModel)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base's onViewCreated sets the observers up (onContentCreated).
        super.onViewCreated(view, savedInstanceState)
        binding.compoundRecyclerView.refreshLayout.isEnabled = false
        binding.compoundRecyclerView.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
            disableDefaultItemAnimation()
            // A single surface colour, with black as the fallback, fills both kinds of divider.
            val mid = context.themeColor(R.attr.colorSurface, Color.BLACK)
            // Two decorations share that colour: 8dp gaps for rows chosen by TitledItem with
            // argument 0, and 4dp gaps for rows chosen with argument 1.
            addItemDecoration(
                MissionsDividerItemDecoration(
                    fillColor = mid,
                    size = 8.dp,
                    filter = TitledItem(binding.compoundRecyclerView.recyclerView, 0)
                )
            )
            addItemDecoration(
                MissionsDividerItemDecoration(
                    fillColor = mid,
                    size = 4.dp,
                    filter = TitledItem(binding.compoundRecyclerView.recyclerView, 1)
                )
            )
        }

    }

    override fun onContentCreated(fragment: LifecycleOwner) {
        // The whole tab row is rebuilt on each emission, so the highlight follows selectedId only
        // when the missions list is posted again.
        viewModel.missions.observe(fragment) { missions ->
            binding.tabsContainer.removeAllViews()
            missions.forEachIndexed { index, mission ->

                val view = layoutInflater.inflate(
                    R.layout.item_mission_tab,
                    null, false
                )

                // Fails fast with the resource name if the tab layout has no btnTab.
                val tvTab = view.findViewById<TextView>(R.id.btnTab)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btnTab))
                    )
                // The cast throws unless the tab layout's root is a MaterialCardView.
                val card = view as MaterialCardView
                tvTab.text = mission.title

                // The selected tab gets primary-coloured text on a translucent primary card. Other
                // tabs use the theme's text and highlight colours, with black and gray as
                // fallbacks.
                if (mission.id == viewModel.selectedId) {
                    tvTab.setTextColor(
                        colorFromAttr(
                            requireContext(),
                            R.attr.colorPrimary
                        )
                    )
                    card.setCardBackgroundColor(
                        colorFromAttr(
                            requireContext(),
                            R.attr.colorPrimary
                        ).withAlpha(52)
                    )
                } else {
                    tvTab.setTextColor(
                        requireContext().themeColor(
                            android.R.attr.textColorPrimary,
                            Color.BLACK
                        )
                    )
                    card.setCardBackgroundColor(
                        requireContext().themeColor(
                            R.attr.colorControlHighlight,
                            Color.GRAY
                        )
                    )
                }

                // A tap only requests that mission's rewards and does not restyle the tabs here.
                card.setOnClickListener {
                    viewModel.fetchSeasonRewards(mission)
                }

                // Width 0 with weight 1 splits the row evenly among all tabs.
                val params = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1f
                )
                // Margins go only between tabs. With three tabs the start/end margins are 0/4dp,
                // 4dp/4dp and 4dp/0, so neighbours sit 8dp apart and the outer edges stay flush. A
                // single tab gets 0/0.
                params.marginStart = if (index == 0) 0 else 4.dp
                params.marginEnd = if (index == missions.size - 1) 0 else 4.dp
                binding.tabsContainer.addView(card, params)
            }
        }
        // Any kind other than SUCCESS or ERROR shows the loading state.
        viewModel.seasonRewards.observe(fragment) { state ->
            when (state.kind) {
                ResultKind.SUCCESS -> {
                    // showContent is passed as submit's completion callback instead of being
                    // called right away.
                    listAdapter.submit(state.data) {
                        binding.compoundRecyclerView.showContent()
                    }
                }

                ResultKind.ERROR -> {
                    binding.compoundRecyclerView.showEmptyState(state.message)

                }

                else -> {
                    binding.compoundRecyclerView.showLoading()

                }
            }
        }

        // Carries a milestone that was tapped while CLAIMED. Its rewards, if there are any, open a
        // ChestRewardDialog under arg_rewards.
        viewModel.errorEvent.observe(fragment) { milestone ->
            if (milestone.rewards.isNullOrEmpty().not()) {
                ChestRewardDialog().apply {
                    arguments = bundleOf(
                        "arg_rewards" to milestone.rewards
                    )
                }.show(parentFragmentManager, null)
            }
        }

        viewModel.messageEvent.observe(fragment) { deeplink ->
            try {
                // The deeplink string is parsed into a Uri and navigated to.
                findNavController().navigate(Uri.parse(deeplink))
            } catch (e: Exception) {
                // Deeplinks the navigation graph can't resolve fall back to a toast
                val message = getString(2132017523)
                val context = requireContext()
                val toastView = View.inflate(context, R.layout.widget_club_toast, null)
                toastView.findViewById<TextView>(R.id.toast_textView)!!.text = message
                Toast(context).apply {
                    view = toastView
                    duration = Toast.LENGTH_SHORT
                    // The toast uses a custom layout, sits at the bottom and is offset 40 pixels
                    // upward.
                    setGravity(Gravity.BOTTOM, 0, 40)
                }.show()
            }
        }

        viewModel.navigation.observe(fragment) { rewardList ->
            if (rewardList.isNotEmpty())
                SeasonRewardInfoDialog().apply {
                    arguments = bundleOf(
                        "arg_rewards" to rewardList
                    )
                }.show(parentFragmentManager, null)
        }
    }
}
