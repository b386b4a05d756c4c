/*
 * Shows the club gym as a three-column grid of players and sends the adapter's taps to the
 * training, player detail, shop and auto-train screens. Data comes from a view model scoped to the
 * "gym" navigation back stack entry. onStart calls fetch, observe passes each emitted Result to
 * the list's render, and a daily-strike card tap runs the strike check and then fetches again.
 * Train taps are checked in the fragment against the auto-train job data and the player's state. A
 * failing check becomes an error code, shown as a toast, or as a tooltip for code 260.
 */
package net.obvario.clupy.ui.gym

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.bravito.cloopy.R
import com.bravito.network.Result
import com.skydoves.balloon.BalloonAlign
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.obvario.clupy.databinding.FragmentClubGymBinding
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.ui.dailyStrike.ClupyDailyStrikeFragment
import unnamed.BalloonUtils
import unnamed.BuilderBlock
import unnamed.ChatViewModel
import unnamed.ComponentUtils
import unnamed.GridSpacingDecoration
import unnamed.GymAdapter
import unnamed.GymRetryCallback
import unnamed.PendingBalloon
import unnamed.PendingBalloonAction
import unnamed.SpanSizeLookup
import unnamed.SecondaryGymViewModel
import unnamed.ViewUtils
import unnamed.TooltipBuilder
import unnamed.TooltipPlacement
import unnamed.TutorialBalloon
import unnamed.dpToPx
import unnamed.navigateTo
import unnamed.navigateToPlayerDetail
import unnamed.navigateToShop
import unnamed.onAction
import unnamed.render
import unnamed.viewBinding

/**
 * Gym fragment.
 */
@AndroidEntryPoint
class GymFragment : Hilt_GymFragment(R.layout.fragment_club_gym) {
    /**
     * The cleanup lambda sets the RecyclerView's adapter to null, so gymAdapter, which the
     * fragment field keeps across views, no longer holds that RecyclerView.
     */
    private val binding by viewBinding(FragmentClubGymBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }

    // Shared with the "gym" navigation graph back stack entry.
    internal val viewModel: GymViewModel by run {
        // Lazy, so the nav controller is looked up only when the view model is first used; the
        // store and the factory both use this one entry, and the navigation library throws if no
        // "gym" entry is on the back stack.
        val backStackEntry = lazy { findNavController().getBackStackEntry("gym") }
        createViewModelLazy(
            GymViewModel::class,
            storeProducer = { backStackEntry.value.viewModelStore },
            factoryProducer = { HiltViewModelFactory(requireActivity(), backStackEntry.value) },
        )
    }

    /**
     * Scoped to this fragment itself, unlike viewModel, which outlives it for as long as the "gym"
     * entry stays on the back stack.
     */
    internal val secondViewModel: SecondaryGymViewModel by viewModels()

    /**
     * Built with the fragment rather than the view, so one adapter is reused each time a view is
     * created; the callback order is player tap, train tap, shop, auto-train.
     */
    private val gymAdapter = GymAdapter(
        ::onPlayerClicked,
        ::onTrainClicked,
        ::navigateShop,
        ::onAutoTrainClick,
    )

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the train or auto-train screens reloads the gym.
        viewModel.fetch()
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        binding.compoundRecyclerView.apply {
            setOnRetryClickListener(GymRetryCallback(this@GymFragment, 0))
            with(recyclerView) {
                layoutManager = GridLayoutManager(context, 3).apply {
                    spanSizeLookup = SpanSizeLookup(recyclerView, 4)
                }
                adapter = gymAdapter
                val h = 8.dpToPx()
                val v = 8.dpToPx()
                // Both sides get 8dp here, start and end; the existing top and bottom padding is
                // kept.
                setPaddingRelative(h, paddingTop, v, paddingBottom)
                val spacing = 8.dpToPx()
                // The same 8dp gap is used in both directions between grid cells.
                addItemDecoration(GridSpacingDecoration(spacing, spacing, layoutManager as GridLayoutManager, null))
            }
        }
        binding.dailyStrikesCard.setOnClickListener {
            // fetch runs only after checkDailyStrike has returned, so the reload reflects the
            // outcome of the strike check.
            lifecycleScope.launch {
                ClupyDailyStrikeFragment.checkDailyStrike(findNavController())
                viewModel.fetch()
            }
        }
    }

    override fun observe(v: LifecycleOwner) {
        // Each Result the view model emits is rendered in the list.
        viewModel.state.observe(v, ::handleResult)
        val listener = Callback2(this, v)
        ComponentUtils.runWhenAdapterNotEmpty(gymAdapter, listener)
    }

    /**
     * Renders the view model's result in the list.
     * @param result [Result] of the view model
     */
    private fun handleResult(result: Result<*>) {
        binding.compoundRecyclerView.render(result, GymRetryCallback(this, 1))
    }

    private fun onTrainClicked(view: View, playerItem: PlayerModel) {
        val gymItem = viewModel.autoTrainJob?.data
        viewModel.api.logEvent(
            bundleOf("content_type" to playerItem.post?.name),
            "train_player",
        )
        // Failure codes: 256 no gym, 257 full capacity, 258 age exceeded,
        // 259/260 already trained (260 when the retraining pack is enabled), 261 ultimate expired.
        val result = when {
            // Only the first matching check counts. For example, a player already trained today in
            // a full gym gets 259 or 260, never 257.
            gymItem == null ->
                Result.error(256)
            playerItem.isTrainedToday -> {
                viewModel.api.trackTrainPlayerFailure("already trained")
                if (viewModel.preferences.appSettings.clupySettings?.isRetrainingPackEnabled == true) {
                    Result.error(260)
                } else {
                    Result.error(259)
                }
            }
            !gymItem.isTrainable -> {
                viewModel.api.trackTrainPlayerFailure("full capacity")
                Result.error(257)
            }
            playerItem.isSpecialType && playerItem.isExpired -> {
                viewModel.api.trackTrainPlayerFailure("ultimate expired")
                Result.error(261)
            }
            !playerItem.canBeTrained() -> {
                viewModel.api.trackTrainPlayerFailure("age exceeded")
                Result.error(258)
            }
            else -> {
                findNavController().navigateTo(
                    "gym.train",
                    bundleOf(
                        "player" to playerItem,
                        "gym" to gymItem.gym,
                    ),
                )
                // After navigation starts, a Result with no error is produced, and the message
                // step below acts only on the codes it lists.
                Result(Unit)
            }
        }

        // Maps the code to a message. 260 shows a tooltip and returns, and any code not listed,
        // such as 259, returns with no message at all.
        val errorMessage = when (result.errorCode) {
            260 -> {
                val context = view.context
                val builder = TooltipBuilder(context)
                BalloonUtils.applyDefaults(builder, context)
                BuilderBlock(29, this, context).invoke(builder)
                builder.build().run {
                    val placement = TooltipPlacement(
                        anchor = view,
                        align = BalloonAlign.TOP,
                        xOff = 0,
                        yOff = 0,
                    )
                    // Shows the tooltip aligned to the top of the tapped view, with no offset.
                    showAlign(placement.align, placement.anchor, placement.subAnchors, placement.xOff, placement.yOff)
                }
                return
            }
            257 -> getString(R.string.trainable_full_capacity)
            256 -> getString(R.string.football_gym_path_error)
            258 -> getString(R.string.trainable_age_exceeded)
            261 -> getString(R.string.trainable_reach_to_ultimate_deadline)
            else -> return
        }
        val context = requireContext()
        // The toast uses a custom widget layout, and its text view receives the message.
        val toastView = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
        ViewUtils.showToastAt(
            40,
            ViewUtils.buildToast(
                toastView.findViewById<TextView>(R.id.toast_textView),
                errorMessage,
                context,
                toastView,
                0,
            ),
            80,
            0,
        )
    }

    private fun onPlayerClicked(model: PlayerModel) {
        findNavController().navigateToPlayerDetail(model)
    }

    private fun navigateShop() {
        findNavController().navigateToShop()
    }

    private fun onAutoTrainClick() {
        findNavController().navigateTo(
            "gym.auto.train",
            bundleOf("club_id" to viewModel.session.clubId),
        )
    }

    internal fun onBalloonShown(balloon: TutorialBalloon) {
        if (balloon is PendingBalloon) {
            with(binding.compoundRecyclerView.recyclerView) {
                // Returns when no adapter item has id 1. A null view or a holder that is not a
                // ChatViewModel also skips the balloon without any error.
                val position = ComponentUtils.findAdapterPositionById(this, 1) ?: return
                val item = ComponentUtils.getViewAtPosition(this, position)
                val viewHolder = item?.let { this.findContainingViewHolder(it) }
                (viewHolder as? ChatViewModel)?.let {
                    // The action is set before the balloon is shown above the holder's item view.
                    balloon.onAction = PendingBalloonAction(0, this@GymFragment, it)
                    BalloonUtils.showAbove(balloon, it.itemView)
                }
            }
        }
    }
}
